package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What an AlertDialogBuilder collects before create(): the context, whether the dialog can be
 * cancelled, its content view and its dismiss listener, or its title, icon, message and positive
 * button.
 */
public final class AlertParams {
    public final Context context;
    public boolean cancelable = true;
    public View view;
    public DialogInterface.OnDismissListener onDismissListener;
    public CharSequence title;
    public int iconId;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
