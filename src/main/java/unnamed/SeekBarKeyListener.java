/*
 * Forwards key-down events from a preference row to that preference's seek bar view, so arrow keys
 * can adjust the bar.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

/**
 * A custom view binder key listener that forwards arrow key events to the seekbar view as if they
 * are directly made to it.
 */
public final class SeekBarKeyListener implements View.OnKeyListener {
    public final SeekBarPreference preference;

    public SeekBarKeyListener(SeekBarPreference preference) {
        this.preference = preference;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled. Key-up and other actions return false.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        final SeekBarPreference preference = this.preference;
        // CENTER and ENTER are never forwarded. LEFT and RIGHT are forwarded only when
        // the preference is adjustable, and every other key is forwarded.
        if ((preference.isAdjustable() || (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT)) && keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
            View mSeekBar = v.findViewById(androidx.preference.R.id.seekbar);
            // When the row holds no seek bar, the event is logged and left unhandled.
            if (mSeekBar == null) {
                Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
                return false;
            }
            return mSeekBar.onKeyDown(keyCode, event);
        }

        return false;
    }
}
