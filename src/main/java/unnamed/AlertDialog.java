package unnamed;

import android.content.Context;

/**
 * The app's alert dialog (androidx AppCompat AlertDialog).
 */
public class AlertDialog extends androidx.appcompat.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }
}
