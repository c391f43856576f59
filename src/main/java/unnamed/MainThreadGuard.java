package unnamed;

import android.os.Looper;

public final class MainThreadGuard extends AccountIconCache {
    public static volatile MainThreadGuard instance;
    public static final ThreadExecutor DEFAULT_OPTIONS = new ThreadExecutor((byte) 0);
    public final TaskRunner registry = new TaskRunner();

    public static MainThreadGuard getInstance() {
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
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
