package unnamed;

import android.graphics.Color;

/**
 * The DIY theme editor's starting value: what a new theme shows before anything is picked, and
 * what a saved theme's files are read over (ThemeLoadingContinuation).
 */
public final class ComposeContext {

    private ComposeContext() {
    }

    /** The runtime's currentCompositeKeyHash (ThemePageContent's name; see Preconditions2). */
    public static int currentKeyHash(androidx.compose.runtime.Composer composer) {
        return Preconditions2.n(composer);
    }

    /** The same under ContentWrapper's name. */
    public static int currentCompositeKeyHash(androidx.compose.runtime.Composer composer) {
        return Preconditions2.n(composer);
    }

    /**
     * The theme loader's default colours on a plain grey background, square keys without shadow,
     * border or touch effect.
     */
    public static Converter2 defaultConverter() {
        KeyboardColorScheme colorScheme = new KeyboardColorScheme(Color.parseColor("#262626"), Color.parseColor("#FDFDFD"),
                Color.parseColor("#A0ACB6"), Color.parseColor("#BFC8D1"), Color.parseColor("#A0ACB8"), Color.parseColor("#282A2E"),
                Color.parseColor("#272727"), Color.parseColor("#ED9D61"), Color.parseColor("#00FCF9F2"),
                new SolidBackgroundStyle(Color.parseColor("#D3D3D3")), Color.parseColor("#D3D3D3"));
        return new Converter2(colorScheme, new KeyCornerRadiusStyle(0), false, AnimationType.None,
                new BorderStyleKey(false, false, Color.parseColor("#262626"), BorderStyleKey.UNIT_STROKE_PX));
    }

    /** BitReader's state check: throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** AudioProcessorChain's state check: throws IllegalStateException when the expression is false. */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
