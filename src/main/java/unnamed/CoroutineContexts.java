package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Joins coroutine contexts (CoroutineContext.plus) and names the context for background work.
 */
public final class CoroutineContexts {
    public static final CoroutineContext background = Dispatchers.getIO();

    private CoroutineContexts() {
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
