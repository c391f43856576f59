/*
 * Scheduled executor that wraps each task in its own future task before handing it to the
 * delegate. Each call returns a DelegatingScheduledFuture that pairs the wrapper task with the
 * future the delegate returns, so callers see both.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ExecutorServiceWrapper implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        // Kept as the scheduled type; the superclass receives the same service for the
        // non-scheduled calls.
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // The runnable is adapted with Executors.callable, so the one-shot future's result is
        // null.
        CallableFutureTask task = new CallableFutureTask(Executors.callable(runnable, null));
        return new DelegatingScheduledFuture(task, this.delegate.schedule(task, j, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // Periodic tasks are wrapped as runnables, since they produce no single result.
        RunnableFutureTask task = new RunnableFutureTask(runnable);
        return new DelegatingScheduledFuture(task, this.delegate.scheduleAtFixedRate(task, j, j2, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        RunnableFutureTask task = new RunnableFutureTask(runnable);
        return new DelegatingScheduledFuture(task, this.delegate.scheduleWithFixedDelay(task, j, j2, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        CallableFutureTask task = new CallableFutureTask(callable);
        return new DelegatingScheduledFuture(task, this.delegate.schedule(task, j, timeUnit));
    }
}
