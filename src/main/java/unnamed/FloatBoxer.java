package unnamed;

/**
 * A float as an object (Kotlin's boxing).
 */
public final class FloatBoxer {
    private FloatBoxer() {
    }

    public static Float box(float value) {
        return value;
    }
}
