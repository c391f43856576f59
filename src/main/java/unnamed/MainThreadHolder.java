/*
 * Holds the object used as both lock and monitor, so both getters return the same object. The
 * no-argument constructor makes a private lock, while the other constructor shares a caller's
 * object. The dispose method does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHolder implements MonitorHolder, LockProvider {
    public static MainThreadHolder instance;
    public final Object lock;

    public MainThreadHolder() {
        this.lock = new Object();
        new Handler(Looper.getMainLooper(), new MessageCallback(this, (byte) 1));
    }

    /**
     * Shares the caller's mutex, so code that synchronizes on this holder contends with every
     * other user of that object.
     */
    public MainThreadHolder(Object mutex) {
        this.lock = mutex;
    }

    @Override
    public Object getLockObject() {
        return this.lock;
    }

    @Override
    public void dispose() {
    }

    @Override
    public Object getMonitor() {
        return this.lock;
    }
}
