/*
 * Touch-down on the view sends one delete key to keyboardActionListener and marks the view
 * pressed; lift or cancel clears the pressed look, and holding sends no repeats.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** A panel's delete button: each press sends the delete key to the keyboard's listener. */
public final class KeyboardTouchListener implements View.OnTouchListener {
    public final Context context;
    /**
     * Set after construction; while null, touches only change the pressed look.
     */
    public KeyboardActionListener keyboardActionListener;

    public KeyboardTouchListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            view.setPressed(true);
            if (keyboardActionListener != null) {
                keyboardActionListener.onCodeInput(KeyboardLayoutSwitcher.CODE_DELETE, -1, -1, false);
            }
            // Taking the down event is what keeps the rest of the gesture, including the up,
            // coming here.
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            view.setPressed(false);
            return true;
        }
        return false;
    }
}
