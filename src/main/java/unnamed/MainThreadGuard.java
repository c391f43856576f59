/*
 * Lazily created process-wide instance that owns a DefaultTaskExecutor and can tell whether the
 * caller is on the main thread.
 */
package unnamed;

import android.os.Looper;

import androidx.arch.core.executor.DefaultTaskExecutor;

public final class MainThreadGuard extends MainThreadGuardBase {
    public static volatile MainThreadGuard instance;
    public static final ThreadExecutor DEFAULT_OPTIONS = new ThreadExecutor((byte) 0);
    public final DefaultTaskExecutor registry = new DefaultTaskExecutor();

    public static MainThreadGuard getInstance() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once an
        // instance exists, and the second check stops two threads from each creating one.
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadGuard.class) {
            if (instance == null) {
                instance = new MainThreadGuard();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        // True only when the caller runs on the thread of the main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
