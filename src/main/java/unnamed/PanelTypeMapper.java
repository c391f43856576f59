package unnamed;

/**
 * Kotlin's string concatenation.
 */
public final class PanelTypeMapper {
    private PanelTypeMapper() {
    }

    /**
     * A fraction of a range placed from an offset: (end - start) * fraction + offset
     * (ProgressTrackDrawer's name).
     */
    public static float mapRange(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String format(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendAndBuild(long value, String last, StringBuilder builder) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendAndBuild(int value, String last, StringBuilder builder) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String formatPair(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * The ordinal of an enum that R8 has turned into an int (its ordinal plus one).
     */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    /** The three texts one after another. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
