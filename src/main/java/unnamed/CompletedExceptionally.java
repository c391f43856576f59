/*
 * Holds the throwable of a computation that ended in failure, plus an int "handled" flag. The
 * flag's raw field offset is resolved once, when the class loads.
 */
package unnamed;

public class CompletedExceptionally {
    // Memory offset of the handled flag, for atomic access
    public static final long HANDLED_OFFSET;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            HANDLED_OFFSET = UnsafeHolder.instance.objectFieldOffset(CompletedExceptionally.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable t) {
            // sneakyThrow rethrows a reflection failure such as NoSuchFieldException unchanged,
            // with no checked wrapper. The throw keyword lets the compiler treat the final field
            // as always assigned.
            throw sneakyThrow(t);
        }
    }

    public CompletedExceptionally(Throwable th, boolean z) {
        this.cause = th;
        // The flag is an int, 1 for handled and 0 otherwise, so it fits int-sized offset
        // operations.
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('[').append(this.cause).append(']').toString();
    }

    /**
     * Type erasure makes the cast unchecked, so any Throwable escapes without being declared. The
     * RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
