/*
 * Wraps a given CoroutineContext as a CoroutineScope, so coroutines launched on it run in that
 * context; toString prints the context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeImpl implements CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScopeImpl(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }
}
