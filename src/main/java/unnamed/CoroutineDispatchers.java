package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' IO dispatcher (its DefaultIoScheduler.INSTANCE) under the tree's name.
 */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
