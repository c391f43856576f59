/*
 * An ExecutorService that runs each task on the calling thread inside execute, so work sent
 * through the inherited submit and invoke methods finishes before those methods return. It keeps
 * no lifecycle state: it never reports shutdown or termination, shutdown does nothing, shutdownNow
 * returns an empty list and awaitTermination returns true at once.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class DirectExecutorService extends AbstractExecutorService implements AutoCloseable {
    public static final DirectExecutorService INSTANCE;

    @Override
    public boolean awaitTermination(final long n, final TimeUnit timeUnit) {
        return true;
    }

    @Override
    public void close() {
        if ((AbstractExecutorService) this != ForkJoinPool.commonPool()) {
            int n = 0;
            while (n == 0) {
                n = 1;
            }
        }
    }

    @Override
    public void execute(final Runnable runnable) {
        runnable.run();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public List shutdownNow() {
        return Collections.EMPTY_LIST;
    }

    static {
        INSTANCE = new DirectExecutorService();
    }
}
