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
    /**
     * The key's background kind, as the themes name them: 1 a letter key, 2 another functional
     * key, 6 the space bar, 8 enter, 9 delete, 10 the symbols key, 11 shift (0 an empty key).
     */
    public final int mode;
    public final int height;
    /**
     * True while a finger is down on the key.
     */
    public boolean pressed;

    public KeyboardKey(int code, String label, Rect bounds) {
        this.code = code;
        this.label = label;
        this.bounds = bounds;
        this.height = bounds.height();
        this.mode = code == -1 ? 11 : code == -3 ? 10 : code == -5 ? 9 : code == 10 ? 8 : code == 32 ? 6 : code < 0 ? 2 : 1;
    }

    public final int getWidth() {
        return bounds.width();
    }

    /**
     * Keys drawn on the functional background when the theme has none of their own.
     */
    public final boolean isFunctional() {
        return mode == 2 || mode >= 8;
    }

    public final boolean isModifier() {
        return code < 0 || code == 32 || code == 10;
    }
}
