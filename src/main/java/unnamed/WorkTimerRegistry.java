/*
 * Tracks per-work timer listeners and tokens in two maps keyed by WorkGenerationalId, with every
 * change to both made under lock.
 */
package unnamed;

import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.WorkTimer;
import java.util.HashMap;

public final class WorkTimerRegistry {
    public static final String TAG = KeyboardShiftState.tag("WorkTimer");
    public final HashMap timers = new HashMap();
    public final HashMap timerTokens = new HashMap();
    public final Object lock = new Object();
    public final RunnableScheduler scheduler;

    public WorkTimerRegistry(RunnableScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final void stopTimer(WorkGenerationalId id) {
        synchronized (this.lock) {
            // The token is removed, and the stop logged, only when a timer was registered for the
            // id; an unknown id changes nothing.
            if (((WorkTimer.TimeLimitExceededListener) this.timers.remove(id)) != null) {
                KeyboardShiftState.get().debug(TAG, "Stopping timer for " + id);
                this.timerTokens.remove(id);
            }
        }
    }
}
