/*
 * Wraps androidx.work's WorkManager so callers reach it through delegate; each getInstance call
 * makes a new wrapper around the library's instance.
 */
package unnamed;

import android.content.Context;

/**
 * The app's handle on androidx.work WorkManager.
 */
public final class WorkManager {
    public final androidx.work.WorkManager delegate;

    private WorkManager(androidx.work.WorkManager delegate) {
        this.delegate = delegate;
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(androidx.work.WorkManager.getInstance(context));
    }
}
