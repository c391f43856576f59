/*
 * Coroutine scope bound to the given context and continuation, whose only change is how a child's
 * cancellation is treated.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

// A ChildCancelledException is accepted as handled; any other cause goes to cancelInternal.
public final class ChildCancelHandlerJob extends ScopeCoroutine {

    public ChildCancelHandlerJob(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        // Short-circuits on ChildCancelledException, returning true without touching this
        // coroutine; any other cause reports whatever cancelCoroutine returns.
        return cause instanceof ChildCancelledException || cancelCoroutine(cause);
    }
}
