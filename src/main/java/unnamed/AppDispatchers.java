package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The contexts the tree runs blocking and background work in: the empty context and kotlinx.coroutines'
 * IO dispatcher.
 */
public final class AppDispatchers {
    public static final CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    public AppDispatchers() {
    }
}
