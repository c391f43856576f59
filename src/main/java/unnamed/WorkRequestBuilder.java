/*
 * Turns a worker class and the schedule gathered in workSpec into a PeriodicWorkRequest wrapper;
 * callers fill workSpec, and set backoffCriteriaSet when they want backoff, before calling build.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.ListenableWorker;

import java.util.concurrent.TimeUnit;

/**
 * Builds a work request for a worker class. Kind 1 builds a periodic request from the workSpec's
 * intervals (androidx.work PeriodicWorkRequest.Builder).
 */
public final class WorkRequestBuilder {
    public final Class<? extends ListenableWorker> workerClass;
    public final byte kind;
    public final WorkSpec workSpec = new WorkSpec();
    public boolean backoffCriteriaSet;

    public WorkRequestBuilder(Class<? extends ListenableWorker> workerClass, byte kind) {
        this.workerClass = workerClass;
        this.kind = kind;
    }

    public Object build() {
        // Both intervals are read as milliseconds, so a repeatInterval of 900000 means fifteen
        // minutes.
        androidx.work.PeriodicWorkRequest.Builder builder = new androidx.work.PeriodicWorkRequest.Builder(workerClass,
                workSpec.repeatInterval, TimeUnit.MILLISECONDS, workSpec.flexInterval, TimeUnit.MILLISECONDS);
        // With null constraints the builder keeps its defaults.
        if (workSpec.constraints != null) {
            builder.setConstraints(workSpec.constraints.constraints);
        }
        if (backoffCriteriaSet) {
            // With the defaults, policy 1 maps to values()[0], EXPONENTIAL, with a 30000 ms delay.
            builder.setBackoffCriteria(BackoffPolicy.values()[workSpec.backoffPolicy - 1], workSpec.backoffDelayMillis,
                    TimeUnit.MILLISECONDS);
        }
        return new PeriodicWorkRequest(builder.build());
    }
}
