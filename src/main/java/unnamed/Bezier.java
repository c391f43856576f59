package unnamed;

/**
 * String building of the Kotlin standard library.
 */
public final class Bezier {
    private Bezier() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
