/*
 * Collects dialog settings in an AlertParams, then builds an AlertDialog from them in create().
 * setPositiveButton reads its text from the params' context at once.
 */
package unnamed;

/**
 * Builds an AlertDialog from its params and keeps the dialog once shown, so a button inside the
 * content view can dismiss it.
 */
public final class AlertDialogBuilder {
    public final Object params;
    public AlertDialog dialog;

    public AlertDialogBuilder(android.content.Context context) {
        this.params = new AlertParams(context);
    }

    public AlertDialogBuilder setPositiveButton(int textId, android.content.DialogInterface.OnClickListener listener) {
        AlertParams p = (AlertParams) params;
        p.positiveButtonText = p.context.getText(textId);
        p.positiveButtonListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertParams p = (AlertParams) params;
        AlertDialog result = new AlertDialog(p.context);
        result.setView(p.view);
        result.setTitle(p.title);
        // An icon id of 0 means no icon, so setIcon is skipped.
        if (p.iconId != 0) {
            result.setIcon(p.iconId);
        }
        result.setMessage(p.message);
        // Without button text no positive button is added, even when a listener was stored.
        if (p.positiveButtonText != null) {
            result.setButton(android.content.DialogInterface.BUTTON_POSITIVE, p.positiveButtonText, p.positiveButtonListener);
        }
        // One flag controls cancelling by both back and an outside touch; AlertParams defaults it
        // to true.
        result.setCancelable(p.cancelable);
        result.setCanceledOnTouchOutside(p.cancelable);
        result.setOnDismissListener(p.onDismissListener);
        return result;
    }
}
