/*
 * A single static forwarder with no state and no checks of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch under another of the tree's names (see CoroutineRunner.launch).
 */
public final class CoroutineLaunch {
    private CoroutineLaunch() {
    }

    /**
     * Mask bit 1 or a null context gives EmptyCoroutineContext; bit 2 or a null start gives
     * CoroutineStart.DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return CoroutineRunner.launch(scope, context, start, block, mask);
    }
}
