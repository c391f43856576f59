package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * One key of a KeyboardModel: its code (a code point, or a negative code for a special key), the
 * label drawn on it and its bounds in the keyboard view.
 */
public class KeyboardKey {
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
    public final int width;
    /**
     * True while a finger is down on the key.
     */
    public boolean pressed;
    /**
     * What KeyboardViewHost draws beyond the label: the label's offset and disabled icon, its
     * flags, icons, hint label, extra hint and the key's own visual attributes; none by default.
     */
    public KeyLabelInfo labelInfo;
    public int labelFlags;
    public int iconId;
    public int hintIconId;
    public String hintLabel;
    public String extraHint;
    public KeyVisualAttribute visualAttributes;

    public KeyboardKey(int code, String label, Rect bounds) {
        this.code = code;
        this.label = label;
        this.bounds = bounds;
        this.height = bounds.height();
        this.width = bounds.width();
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

    public final int getDrawX() {
        return bounds.left;
    }

    public final int getDrawY() {
        return bounds.top;
    }

    public final int getDrawWidth() {
        return bounds.width();
    }

    public final boolean hasShiftedLetterHint() {
        // Placeholder: its body is in no file.
        return false;
    }

    public final boolean isShiftedLetterActivated() {
        // Placeholder: its body is in no file.
        return false;
    }

    /**
     * The background of the key's kind (mode), in the key's pressed state; the
     * language-on-space-bar one is not chosen here.
     */
    public final Drawable selectBackgroundDrawable(Drawable keyBackground, Drawable functionalKeyBackground,
            Drawable spacebarBackground, Drawable languageOnSpacebarBackground, Drawable enterBackground,
            Drawable backspaceBackground, Drawable more123Background, Drawable shiftKeyBackground,
            Drawable emptyKeyBackground) {
        Drawable background;
        switch (mode) {
            case 0:
                background = emptyKeyBackground;
                break;
            case 2:
                background = functionalKeyBackground;
                break;
            case 6:
                background = spacebarBackground;
                break;
            case 8:
                background = enterBackground;
                break;
            case 9:
                background = backspaceBackground;
                break;
            case 10:
                background = more123Background;
                break;
            case 11:
                background = shiftKeyBackground;
                break;
            default:
                background = keyBackground;
                break;
        }
        // The drawables are shared between keys: each takes the key's state before it is drawn.
        if (background != null) {
            background.setState(pressed ? new int[] {android.R.attr.state_pressed} : new int[0]);
        }
        return background;
    }

    /**
     * Enter's text colour for enter, the functional one for functional keys, else the key text's.
     */
    public final int selectTextColor(KeyboardDrawParams params) {
        return mode == 8 ? params.enterKeyTextColor : isFunctional() ? params.functionalTextColor : params.textColor;
    }

    public final Typeface selectTypeface(KeyboardDrawParams params) {
        return params.typeface;
    }

    /**
     * The letter size for a one-character label, else the label size.
     */
    public final float selectTextSize(KeyboardDrawParams params) {
        return label != null && label.length() == 1 ? params.letterSize : params.labelSize;
    }

    /**
     * The icon of the set for the key's icon (the disabled one while disabled), at the alpha.
     */
    public final Drawable getIcon(KeyboardIconSet iconSet, int alpha) {
        int disabledIconId = labelInfo != null ? labelInfo.disabledIconId : 0;
        Drawable icon = iconSet.getIconDrawable(enabled ? iconId : disabledIconId);
        if (icon != null) {
            icon.setAlpha(alpha);
        }
        return icon;
    }
}
