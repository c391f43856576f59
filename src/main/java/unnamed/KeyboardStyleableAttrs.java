package unnamed;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/** The styleable attribute arrays of the keyboard panels. */
public final class KeyboardStyleableAttrs {
    public static final int[] textArtKeyboardView = R.styleable.TextArtKeyboardView;
    public static final int[] emojiPalettesView = R.styleable.EmojiPalettesView;

    private KeyboardStyleableAttrs() {
    }
}
