/*
 * Pairs a MainTaskExecutor with a Looper. mainInstance is a shared pair built once at class load
 * from a new executor and the main thread's looper.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperHolder {
    public static final MainLooperHolder mainInstance = new MainLooperHolder(new MainTaskExecutor(), Looper.getMainLooper());
    public final MainTaskExecutor taskExecutor;
    public final Looper looper;

    public MainLooperHolder(MainTaskExecutor taskExecutor, Looper looper) {
        this.taskExecutor = taskExecutor;
        this.looper = looper;
    }
}
