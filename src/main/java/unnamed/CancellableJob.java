package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

/** kotlinx.coroutines' Job as the tree declares it; its handles and child links are the library's. */
public interface CancellableJob extends KeyedNode {
    DisposableHandle addListener(BooleanCallback handler);

    /** A completion handler of the other function type (DispatchFunction kind 26). */
    default DisposableHandle addListener(UnaryFunction handler) {
        return registerCompletion(false, true, handler);
    }

    Object awaitResult(ContinuationImpl3 continuation);

    DisposableHandle registerCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    void cancel(CancellationException cause);

    boolean isActive();

    boolean isCancelled();

    ChildHandle registerHandle(ChildJob child);

    CancellationException getCancellationException();

    boolean start();
}
