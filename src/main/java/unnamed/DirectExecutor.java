/*
 * Runs each task at once on the calling thread, through one shared instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
