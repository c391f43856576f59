package unnamed;

/**
 * Throws a captured throwable as it is, checked or not (compiled Kotlin code declares none).
 */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException wrapException(Object throwable) throws T {
        throw (T) throwable;
    }
}
