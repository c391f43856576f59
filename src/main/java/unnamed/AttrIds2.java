package unnamed;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * The styleable attribute arrays of the keyboard's views (R.styleable) under the tree's names.
 */
public final class AttrIds2 {
    public static final int[] demoKeyboardView = R.styleable.DemoKeyboardView;
    public static final int[] toolbarViewStyleable = R.styleable.ToolbarView;
    public static final int[] keyboardView = R.styleable.KeyboardView;
    public static final int[] backgroundKeyboardStyleable = R.styleable.BackgroundKeyboardView;
    public static final int[] diyGuideOverlayView = R.styleable.DIYGuideOverlayView;

    private AttrIds2() {
    }
}
