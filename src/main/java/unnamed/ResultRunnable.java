/*
 * Runnable that runs a Callable and hands its value or its failure to a ResultListener, unless the
 * shared cancel flag is already set.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultRunnable implements Runnable {
    /**
     * Both mode values follow the same path in run.
     */
    public final byte mode;
    public final AtomicBoolean cancelled;
    public final ResultListener callback;
    public final Callable supplier;

    public ResultRunnable(AtomicBoolean atomicBoolean, ResultListener resultCallback, Callable actionCallback, byte b) {
        this.mode = b;
        this.cancelled = atomicBoolean;
        this.callback = resultCallback;
        this.supplier = actionCallback;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        Callable actionCallback = this.supplier;
        ResultListener resultCallback = this.callback;
        AtomicBoolean atomicBoolean = this.cancelled;
        switch (b) {
            case 0:
                // The flag is checked only once, before the call, so cancelling while call runs
                // does not stop the result being delivered.
                if (!atomicBoolean.get()) {
                    try {
                        // onResult sits inside the try, so an exception thrown by the listener
                        // itself is also passed to onError.
                        resultCallback.onResult(actionCallback.call());
                        break;
                    } catch (Throwable th) {
                        resultCallback.onError(th);
                        break;
                    }
                }
                break;
            default:
                if (!atomicBoolean.get()) {
                    try {
                        resultCallback.onResult(actionCallback.call());
                        break;
                    } catch (Throwable th) {
                        resultCallback.onError(th);
                        break;
                    }
                }
                break;
        }
    }
}
