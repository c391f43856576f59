package unnamed;

import java.util.HashMap;

public final class WorkTimerRegistry {
    public static final String TAG = KeyboardShiftState.tag("WorkTimer");
    public final HashMap timers = new HashMap();
    public final HashMap timerTokens = new HashMap();
    public final Object lock = new Object();
    public final TaskScheduler scheduler;

    public WorkTimerRegistry(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final void stopTimer(TimerId id) {
        synchronized (this.lock) {
            if (((TimerListener) this.timers.remove(id)) != null) {
                KeyboardShiftState.get().debug(TAG, "Stopping timer for " + id);
                this.timerTokens.remove(id);
            }
        }
    }
}
