package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

// A ChildCancelledException is accepted as handled; any other cause goes to cancelInternal.
public final class ChildCancelHandlerJob extends ScopedJob {

    public ChildCancelHandlerJob(SuspendContinuation continuation, JobContext context) {
        super(continuation, context);
    }

    @Override
    public boolean isCancellation(Throwable cause) {
        // Short-circuit: cancelInternal runs only for causes that are not ChildCancelledException.
        return cause instanceof ChildCancelledException || cancelInternal(cause);
    }
}
