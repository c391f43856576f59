/*
 * Stores a throwable at construction and rethrows it from emit, using a generic cast so checked
 * exceptions escape without a throws clause.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Collector that always throws the given throwable.
 */
public final class ThrowingSuspendFunction implements ValueCollector {

    public final Throwable throwable;

    public ThrowingSuspendFunction(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // sneakyThrow itself throws, so this throw only satisfies the compiler and its
        // RuntimeException return value is never used.
        throw ThrowingSuspendFunction.<RuntimeException>sneakyThrow(throwable);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
