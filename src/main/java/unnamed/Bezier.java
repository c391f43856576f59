package unnamed;

/**
 * String building of the Kotlin standard library, and the ordinal of an enum that R8 has turned
 * into an int (its ordinal plus one).
 */
public final class Bezier {
    private Bezier() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }
}
