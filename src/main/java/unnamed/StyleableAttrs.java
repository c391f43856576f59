package unnamed;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/** The keyboard panels' styleable attribute arrays (R.styleable) under the tree's names. */
public final class StyleableAttrs {
    public static final int[] clipboardKeyboardView = R.styleable.ClipboardKeyboardView;
    /** The keyboard view's attributes (KeyboardViewHost reads them by index). */
    public static final int[] keyboardView = R.styleable.KeyboardView;
    /**
     * The key visual attributes KeyboardViewHost reads; it reads index 14, the key visual type.
     * Placeholder: its value is in no file (fifteen unset attribute ids).
     */
    public static final int[] keyVisual = new int[15];

    private StyleableAttrs() {
    }
}
