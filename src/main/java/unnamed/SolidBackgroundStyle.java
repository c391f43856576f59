package unnamed;

/**
 * A background of one colour (ARGB).
 */
public final class SolidBackgroundStyle extends BackgroundStyle {
    public final int color;

    public SolidBackgroundStyle(int color) {
        this.color = color;
    }
}
