package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

/**
 * An alert dialog's buttons (the tree's name for appcompat's AlertController, which the library
 * keeps to its package): each button's message, sent when it is clicked (ToolbarClickListener
 * kind 1), and the handler that dismisses the dialog.
 */
public final class DialogController {
    public DialogInterface dialog;
    public Handler handler;
    public Button positiveButton;
    public Message positiveMessage;
    public Button negativeButton;
    public Message negativeMessage;
    public Button neutralButton;
    public Message neutralMessage;
}
