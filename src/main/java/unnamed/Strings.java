package unnamed;

/**
 * The number of code points of a string.
 */
public final class Strings {
    private Strings() {
    }

    public static int codePointLength(String text) {
        return text.codePointCount(0, text.length());
    }

    /** The value between the two parts of a message. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
