package unnamed;

import android.graphics.Rect;

/**
 * One key of a KeyboardModel: its code (a code point, or a negative code for a special key), the
 * label drawn on it and its bounds in the keyboard view.
 */
public final class KeyboardKey {
    public final int code;
    public final String label;
    public final Rect bounds;
    public boolean enabled = true;
    public boolean hasCaps;

    public KeyboardKey(int code, String label, Rect bounds) {
        this.code = code;
        this.label = label;
        this.bounds = bounds;
    }

    public final boolean isModifier() {
        return code < 0 || code == 32 || code == 10;
    }
}
