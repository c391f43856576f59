/*
 * Runs a Callable that produces a LottieResult. When the task completes, it passes either that
 * result or the failure, wrapped in a LottieResult, to the callback. The callback must be set
 * before the task finishes.
 */
package unnamed;

import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {

    public LottieResultSink callback;

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }

    @Override
    public final void done() {
        try {
            // A cancelled task delivers nothing to the callback.
            if (!isCancelled()) {
                try {
                    this.callback.deliver((LottieResult) get());
                } catch (InterruptedException e) {
                    this.callback.deliver(new LottieResult(e));
                } catch (ExecutionException e2) {
                    this.callback.deliver(new LottieResult(e2));
                }
            }
        } finally {
            // The callback reference is released after delivery, even when delivery throws.
            this.callback = null;
        }
    }

}
