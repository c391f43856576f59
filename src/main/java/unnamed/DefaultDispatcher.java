/*
 * Holds kotlinx.coroutines' Default dispatcher in one static field for Java callers.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers.Default under the tree's name.
 */
public final class DefaultDispatcher {
    /**
     * Read once, at class load.
     */
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();

    private DefaultDispatcher() {
    }
}
