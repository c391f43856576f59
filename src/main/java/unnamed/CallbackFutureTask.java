package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {

    public ResultCallback callback;

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }

    @Override
    public final void done() {
        try {
            if (!isCancelled()) {
                try {
                    this.callback.deliver((CallbackResult) get());
                } catch (InterruptedException e) {
                    this.callback.deliver(new CallbackResult(e));
                } catch (ExecutionException e2) {
                    this.callback.deliver(new CallbackResult(e2));
                }
            }
        } finally {
            this.callback = null;
        }
    }

}
