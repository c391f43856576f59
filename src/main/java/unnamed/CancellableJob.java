package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends KeyedNode {
    ListenerHandle addListener(BooleanCallback handler);

    Object awaitResult(ContinuationImpl3 continuation);

    ListenerHandle registerCompletion(boolean onCancelling, boolean invokeImmediately, CompletionNode handler);

    void cancel(CancellationException cause);

    boolean isActive();

    boolean isCancelled();

    ChildLink registerHandle(AbstractJob child);

    CancellationException getCancellationException();

    boolean start();
}
