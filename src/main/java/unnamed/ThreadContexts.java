/*
 * Passes coroutine thread-context switches straight to kotlinx.coroutines' ThreadContextKt and
 * keeps no state.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/** The coroutine thread-context calls ScopedThreadLocalContext makes, on kotlinx's own. */
public final class ThreadContexts {
    public static final Object NO_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContexts() {
    }

    public static Object update(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /**
     * After the work, pass in the value update returned for the same context; this puts the
     * earlier thread-local values back.
     */
    public static void restore(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
