/*
 * Exposes a future whose state lives in the delegate while holding its completer only through a
 * weak reference, so this future does not keep the completer reachable. Completion, listeners and
 * get calls all pass through to the delegate, and cancellation also clears the completer's fields
 * if it still exists.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelableFuture implements ObservableFuture {
    public final CompleterToStringFuture delegate = new CompleterToStringFuture(this);
    public final WeakReference completerRef;

    public WeakCancelableFuture(CallbackCompleter completer) {
        completerRef = new WeakReference<>(completer);
    }

    public final void setException(Throwable e) {
        FailureHolder failure = new FailureHolder(e);
        ComposeHelpers helper = AbstractFutureBase.ATOMIC_HELPER;
        CompleterToStringFuture delegate = this.delegate;
        // The compare-and-set from null means only the first completion takes effect; if the
        // delegate already holds a value, the failure is dropped and listeners are not run again.
        if (helper.compareAndSetValue(delegate, null, failure)) {
            AbstractFutureBase.complete(delegate);
        }
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean b) {
        CallbackCompleter completer = (CallbackCompleter) completerRef.get();
        boolean cancel = delegate.cancel(b);
        // Cleanup happens only when this call actually cancelled the delegate and the completer
        // has not been collected. It drops the completer's tag and future and completes its
        // cancellation future with null.
        if (cancel && completer != null) {
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
            cancel = true;
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.value instanceof CancellationHolder;
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override
    public final Object get(long l, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return delegate.get(l, timeUnit);
    }
}
