/*
 * Handles a click on a dialog's submit button. The kind chosen at construction decides the action.
 * For kind 10, the target is an AlertDialogBuilder, and the click dismisses the dialog that
 * builder currently holds.
 */
package unnamed;

import android.view.View;

/**
 * Click on a dialog's submit button. Kind 10 closes the dialog its builder holds.
 */
public final class DialogSubmitListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public DialogSubmitListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 10 is the only kind that acts; any other kind returns without doing anything.
        switch (kind) {
            case 10: {
                AlertDialog dialog = ((AlertDialogBuilder) target).dialog;
                // The builder's dialog field may be null, for example before a dialog has been
                // made. In that case the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default:
        }
    }
}
