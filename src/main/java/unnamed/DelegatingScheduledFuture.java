/*
 * Pairs a listenable result future with a scheduled future so the pair can be handed out as one
 * ScheduledFuture. Results, completion, cancellation state and listeners all come from the primary
 * future, while delay and ordering come from the scheduled one. Cancelling goes to the primary
 * first and reaches the scheduled future only if that succeeded.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingScheduledFuture extends ForwardingFuture implements ScheduledFuture, ScheduledResponse, Future {
    public final ListenableFuture primaryFuture;
    public final ScheduledFuture scheduledFuture;

    public DelegatingScheduledFuture(ListenableFuture primaryFuture, ScheduledFuture scheduledFuture) {
        super((byte) 25);
        this.primaryFuture = primaryFuture;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.primaryFuture.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // If the primary is already done or cancelled, its cancel returns false and the scheduled
        // task is left untouched. The value returned here is always the primary's result.
        boolean cancelled = this.primaryFuture.cancel(z);
        if (cancelled) {
            this.scheduledFuture.cancel(z);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering among delayed tasks follows the scheduled future's delay. The argument must be
        // a Delayed, or the cast throws.
        return this.scheduledFuture.compareTo((Delayed) obj);
    }

    @Override
    public final Object getPrimaryFuture() {
        return this.primaryFuture;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.primaryFuture.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.primaryFuture.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.primaryFuture.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.primaryFuture.get(j, timeUnit);
    }
}
