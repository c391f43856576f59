/*
 * Exposes kotlinx.coroutines' Default and IO dispatchers as static constants; the private
 * constructor stops instances being made.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines.Dispatchers under the tree's name.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
