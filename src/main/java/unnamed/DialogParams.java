package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What a DialogBuilder's dialog shows (appcompat's AlertController.AlertParams, which is not
 * public): title, icon, message or view, the three buttons, cancelling and a list item's click.
 */
public final class DialogParams {
    public CharSequence title;
    public Drawable icon;
    public CharSequence message;
    public View view;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public boolean cancelable = true;
    public DialogInterface.OnCancelListener onCancelListener;
    /** A list item's click (ItemClickForwarder); the dialog stays open after it when keepOpen. */
    public DialogInterface.OnClickListener onClickListener;
    public boolean keepOpen;
}
