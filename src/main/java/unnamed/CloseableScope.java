/*
 * Scope tied to a file that runs work in its own coroutine context until it is closed. execute
 * rejects calls after closure and otherwise runs a CloseableScopeBlock inside scopeContext.
 */
package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CloseableScope extends ClosableFileScope implements ScopeExecutor {

    public CloseableScope(File file, CoroutineContext executionContext) {
        super(file, executionContext);
    }

    @Override
    public final Object execute(Continuation continuation, Object obj) {
        // Once closed, Errors.illegalState is called and null is returned without running the
        // block.
        if (this.closed.get()) {
            Errors.illegalState("This scope has already been closed.");
            return null;
        } else {
            Object result = ResourceMapping.runInContext(this.scopeContext, new CloseableScopeBlock(this, obj, null), (ContinuationImpl3) continuation);
            // Returning the suspension marker unchanged lets the caller suspend; any finished
            // result is replaced by Unit.
            return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
        }
    }
}
