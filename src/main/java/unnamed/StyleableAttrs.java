package unnamed;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/** The keyboard panels' styleable attribute arrays (R.styleable) under the tree's names. */
public final class StyleableAttrs {
    public static final int[] clipboardKeyboardView = R.styleable.ClipboardKeyboardView;
    /** The keyboard view's attributes (KeyboardViewHost reads them by index). */
    public static final int[] keyboardView = R.styleable.KeyboardView;
    /**
     * The key visual attributes KeyboardViewHost reads (KeyVisualAttribute.newInstance); it reads
     * index 14, the key visual type.
     */
    public static final int[] keyVisual = R.styleable.KeyVisual;

    private StyleableAttrs() {
    }
}
