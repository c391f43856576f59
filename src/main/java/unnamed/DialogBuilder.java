/*
 * Collects an alert dialog's settings in a DialogParams and builds an appcompat AlertDialog from
 * them. The button setters either take text directly or resolve a string resource through the
 * context, then store the text and listener together. Callers may also set the other fields of
 * params directly. create() copies those params into a fresh appcompat builder. Every setter and
 * field write must therefore happen before create(), because later changes do not reach a dialog
 * that was already built.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * appcompat's AlertDialog.Builder as the tree names it: its params are set directly or through
 * the button setters, and create() makes the alert dialog from them.
 */
public final class DialogBuilder {
    public final Context context;
    public final int themeResId;
    /**
     * Shared by all the setters and by create(). It starts with DialogParams' defaults, so
     * cancelable is true until a caller changes it.
     */
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    /**
     * context.getText keeps any styling in the resource string. The result then goes through
     * setPositiveButton, so both positive setters store the same way.
     */
    public DialogBuilder setPositiveButtonRes(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(context.getText(textId), listener);
    }

    public DialogBuilder setNegativeButtonRes(int textId, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = context.getText(textId);
        params.negativeButtonListener = listener;
        return this;
    }

    public DialogBuilder setNeutralButtonRes(int textId, DialogInterface.OnClickListener listener) {
        params.neutralButtonText = context.getText(textId);
        params.neutralButtonListener = listener;
        return this;
    }

    /**
     * Each call builds a new AlertDialog from the params as they stand. Two calls give two
     * separate dialogs that share the same listeners.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context, themeResId)
                .setTitle(params.title)
                .setIcon(params.icon)
                .setMessage(params.message)
                .setView(params.view)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .setNeutralButton(params.neutralButtonText, params.neutralButtonListener)
                .setCancelable(params.cancelable)
                .setOnCancelListener(params.onCancelListener)
                .create();
    }
}
