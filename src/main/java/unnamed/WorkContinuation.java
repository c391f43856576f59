/*
 * Gathers work requests under one unique name and enqueues them through androidx.work's own
 * continuation, unwrapping each PeriodicWorkRequest wrapper and turning the stored policy number
 * into an ExistingWorkPolicy.
 */
package unnamed;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Unique named work to enqueue (androidx.work WorkContinuationImpl). policy is the
 * ExistingWorkPolicy's ordinal plus one: 2 = KEEP, so work already queued under the name stays.
 */
public final class WorkContinuation {
    public final WorkManager workManager;
    public final String name;
    public final int policy;
    public final List requests;

    public WorkContinuation(WorkManager workManager, String name, int policy, List requests, int flags) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public Operation enqueue() {
        List<WorkRequest> work = new ArrayList<>();
        for (Object request : requests) {
            // A wrapped periodic request gives its inner androidx.work request; any other element
            // must already be a WorkRequest, or the cast throws ClassCastException.
            work.add(request instanceof PeriodicWorkRequest ? ((PeriodicWorkRequest) request).request : (WorkRequest) request);
        }
        // policy 1 gives values()[0], REPLACE; a policy below 1 or past the enum's size throws
        // ArrayIndexOutOfBoundsException, and the delegate must be a WorkManagerImpl.
        return new WorkContinuationImpl((WorkManagerImpl) workManager.delegate, name,
                ExistingWorkPolicy.values()[policy - 1], work).enqueue();
    }
}
