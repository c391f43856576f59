package unnamed;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/** The keyboard panels' styleable attribute arrays (R.styleable) under the tree's names. */
public final class StyleableAttrs {
    public static final int[] clipboardKeyboardView = R.styleable.ClipboardKeyboardView;

    private StyleableAttrs() {
    }
}
