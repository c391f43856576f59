package unnamed;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * The styleable attribute arrays of the keyboard's views (R.styleable) under the tree's names.
 */
public final class StyleableArrays {
    public static final int[] toolbarView = R.styleable.ToolbarView;

    private StyleableArrays() {
    }
}
