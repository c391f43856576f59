/*
 * Runs one activity lifecycle event against a LifecycleMonitor: kind 0 handles a resume and any
 * other kind a pause, and both log the event time first. A pause posts a PauseRunnable 2000 ms
 * later and stores it in the pause tracker. A resume that comes before that delay removes the
 * runnable, may restart the session timer, clears both background markers and, when services are
 * enabled, reports the current time to the resume reporter.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ActivityLifecycleTask implements Runnable {
    public final byte kind;
    public final long time;
    public final LifecycleMonitor target;

    /**
     * Both kinds store the same fields, and a null target makes Objects.requireNonNull throw
     * NullPointerException.
     */
    public ActivityLifecycleTask(LifecycleMonitor target, long time, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.time = time;
                Objects.requireNonNull(target);
                this.target = target;
                break;
            default:
                this.time = time;
                Objects.requireNonNull(target);
                this.target = target;
        }
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        LifecycleMonitor target = this.target;
        switch (kind) {
            case 0: {
                SessionTimer timer = target.sessionTimer;
                target.ensureThread();
                target.ensureInitialized();
                AppServices services = (AppServices) target.services;
                MeasurementLogger logger = services.logger;
                AppServices.requireInitialized(logger);
                LogChannel verbose = logger.verbose;
                long time = this.time;
                verbose.log(time, "Activity resumed, time");
                FeatureConfig config = services.config;
                resetTimer: {
                    // With the reset flag on, the timer restarts only if activity tracking is
                    // enabled or the monitor is marked backgrounded; for example, tracking off and
                    // backgrounded false leave startTime and lastTime unchanged.
                    if (config.getBoolean(null, Flags.SESSION_RESET_FLAG)) {
                        if (config.isActivityTrackingEnabled() || target.backgrounded) {
                            ((LifecycleMonitor) timer.owner).ensureThread();
                            ((ScheduledWork) timer.task).cancel();
                            // Both timestamps take the resume time, so the new interval starts
                            // with zero length.
                            timer.startTime = time;
                            timer.lastTime = time;
                        }
                    } else {
                        // With the flag off, the inBackground preference takes the place of the
                        // backgrounded field: tracking off and inBackground false skip the restart
                        // through break resetTimer.
                        if (!config.isActivityTrackingEnabled()) {
                            Preferences preferences = services.preferences;
                            AppServices.requireStarted(preferences);
                            if (!preferences.inBackground.get()) {
                                break resetTimer;
                            }
                        }
                        ((LifecycleMonitor) timer.owner).ensureThread();
                        ((ScheduledWork) timer.task).cancel();
                        timer.startTime = time;
                        timer.lastTime = time;
                    }
                }
                PauseTracker pauseTracker = target.pauseTracker;
                LifecycleMonitor monitor = (LifecycleMonitor) pauseTracker.monitor;
                monitor.ensureThread();
                // A pause posted less than 2000 ms ago is still pending here, and removing it
                // stops that pause's delayed work from running.
                PauseRunnable pending = (PauseRunnable) pauseTracker.pendingRun;
                if (pending != null) {
                    monitor.handler.removeCallbacks(pending);
                }
                Preferences preferences = ((AppServices) monitor.services).preferences;
                AppServices.requireStarted(preferences);
                // Both markers are cleared only after the timer check above, because that check
                // reads them and would never see a backgrounded state if they were cleared first.
                preferences.inBackground.set(false);
                monitor.ensureThread();
                monitor.backgrounded = false;
                ResumeReporter reporter = target.resumeReporter;
                LifecycleMonitor reporterMonitor = (LifecycleMonitor) reporter.monitor;
                reporterMonitor.ensureThread();
                AppServices reporterServices = (AppServices) reporterMonitor.services;
                boolean enabled = reporterServices.isEnabled();
                Clock clock = reporterServices.clock;
                if (enabled) {
                    clock.getClass();
                    // The second argument is elapsedRealtime only when the elapsed-time flag is
                    // set, and 0 otherwise.
                    reporter.report(System.currentTimeMillis(), reporterServices.config.getBoolean(null, Flags.ELAPSED_TIME_FLAG) ? SystemClock.elapsedRealtime() : 0L);
                }
                return;
            }
            default: {
                target.ensureThread();
                target.ensureInitialized();
                AppServices services = (AppServices) target.services;
                MeasurementLogger logger = services.logger;
                AppServices.requireInitialized(logger);
                LogChannel verbose = logger.verbose;
                long time = this.time;
                verbose.log(time, "Activity paused, time");
                PauseTracker pauseTracker = target.pauseTracker;
                LifecycleMonitor monitor = (LifecycleMonitor) pauseTracker.monitor;
                ((AppServices) monitor.services).clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The runnable captures the wall-clock time now and the event time, and storing it
                // in pendingRun lets a later resume cancel it before the delay ends.
                PauseRunnable pending = new PauseRunnable(pauseTracker, currentTimeMillis, time);
                pauseTracker.pendingRun = pending;
                monitor.handler.postDelayed(pending, 2000L);
                // With activity tracking enabled, the session timer's scheduled work is cancelled
                // at once rather than after the delay.
                if (services.config.isActivityTrackingEnabled()) {
                    ((ScheduledWork) target.sessionTimer.task).cancel();
                }
                return;
            }
        }
    }
}
