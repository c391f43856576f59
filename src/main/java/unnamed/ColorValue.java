package unnamed;

/**
 * compose-ui's Color boxed as the compiled purchase screen passes it (a packed colour in value),
 * with the colour constants it names.
 */
public final class ColorValue {
    public static final long BLACK = ColorValues.BLACK;
    public static final long TRANSPARENT = ColorValues.TRANSPARENT;
    public static final long WHITE = ColorMath.color(0xFFFFFFFFL);
    public static final long GREEN = ColorMath.color(0xFF00FF00L);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The color with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }
}
