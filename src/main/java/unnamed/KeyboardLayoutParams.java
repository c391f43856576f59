package unnamed;

import android.content.res.Resources;

import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.ResourceUtils;

/** The keyboard's measures that the panels size themselves by: the keyboard's height. */
public final class KeyboardLayoutParams {
    public final int keyboardHeight;

    public KeyboardLayoutParams(Resources res) {
        keyboardHeight = ResourceUtils.getKeyboardHeight(res, Settings.INSTANCE.current);
    }
}
