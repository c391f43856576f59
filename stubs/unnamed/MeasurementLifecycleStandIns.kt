// Stand-in for the analytics (measurement) SDK's activity lifecycle monitor that
// ActivityLifecycleTask runs on: the monitor, its session timer, pause tracker and resume
// reporter, the SDK's services (logger, config, stored state, clock) and the flags read there:
// plain bodies so the project's code compiles and runs. Nothing starts the monitor here.
package unnamed

import android.os.Handler

/** The SDK's lifecycle monitor: its services, session timer, pause tracker and resume reporter. */
class LifecycleMonitor(@JvmField val services: Any?, @JvmField val handler: Handler) {
    @JvmField val sessionTimer = SessionTimer(this)
    @JvmField val pauseTracker = PauseTracker(this)
    @JvmField val resumeReporter = ResumeReporter(this)
    @JvmField var backgrounded: Boolean = false

    /** Checks that the caller runs on the SDK's worker thread. */
    // Placeholder: its body is in no file.
    fun ensureThread() {}

    /** Checks that the monitor was initialized. */
    // Placeholder: its body is in no file.
    fun ensureInitialized() {}
}

/** The session timer: its owner, its scheduled task, and the session's start and last times. */
class SessionTimer(@JvmField val owner: Any?) {
    @JvmField val task = ScheduledWork()
    @JvmField var startTime: Long = 0L
    @JvmField var lastTime: Long = 0L
}

/** A task the SDK schedules on its worker. */
class ScheduledWork {
    // Placeholder: its body is in no file.
    fun cancel() {}
}

/** Tracks a pause: the runnable that runs when no resume comes within the pause delay. */
class PauseTracker(@JvmField val monitor: Any?) {
    @JvmField var pendingRun: Any? = null
}

/** The pause step that runs after the pause delay, with the wall-clock time and the event time. */
class PauseRunnable(@JvmField val tracker: PauseTracker, @JvmField val currentTime: Long, @JvmField val eventTime: Long) : Runnable {
    // Placeholder: its body is in no file.
    override fun run() {}
}

/** Reports a resume with its wall-clock time and elapsed realtime. */
class ResumeReporter(@JvmField val monitor: Any?) {
    // Placeholder: its body is in no file.
    fun report(currentTime: Long, elapsedRealtime: Long) {}
}

/** The SDK's services the monitor reads: logger, config, stored state and clock. */
class AppServices(
    @JvmField val logger: MeasurementLogger?,
    @JvmField val config: FeatureConfig,
    @JvmField val preferences: Preferences?,
    @JvmField val clock: Clock,
) {
    /** Whether measurement is enabled. */
    // Placeholder: its body is in no file.
    fun isEnabled(): Boolean = false

    companion object {
        /** The logger, which must be made before it is used. */
        @JvmStatic
        fun requireInitialized(logger: MeasurementLogger?) {
            checkNotNull(logger)
        }

        /** The stored state, which must be made before it is used. */
        @JvmStatic
        fun requireStarted(preferences: Preferences?) {
            checkNotNull(preferences)
        }
    }
}

/** The SDK's logger; its verbose channel. */
class MeasurementLogger {
    @JvmField val verbose = LogChannel()
}

/** A log channel: a message with a value. */
class LogChannel {
    fun log(value: Long, message: String) {
        android.util.Log.v("Measurement", "$message: $value")
    }
}

/** The SDK's config: its flags and whether activity tracking is on. */
class FeatureConfig {
    /** A boolean flag's value: the stand-in reads no flag service, so its default. */
    fun getBoolean(key: String?, flag: Flag): Boolean = flag.defaultValue as Boolean

    /** Whether activity tracking is on. */
    // Placeholder: its body is in no file.
    fun isActivityTrackingEnabled(): Boolean = false
}

/** The SDK's stored state: whether the app is in the background. */
class Preferences {
    @JvmField val inBackground = StoredBoolean()
}

/** A stored boolean value. */
class StoredBoolean {
    private var value = false

    fun get(): Boolean = value

    fun set(value: Boolean) {
        this.value = value
    }
}

/** The measurement flags the lifecycle monitor reads. */
object Flags {
    /** Whether a resume restarts the session timer only with activity tracking or in the background. */
    // Placeholder: its key and default are in no file.
    @JvmField val SESSION_RESET_FLAG = Flag("", FlagsHolder.DEFAULT.value, false)

    /** Whether a resume is reported with the elapsed realtime. */
    // Placeholder: its key and default are in no file.
    @JvmField val ELAPSED_TIME_FLAG = Flag("", FlagsHolder.DEFAULT.value, false)
}
