package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Crash-reporting core. Work for the crash reporter (custom keys through core.workers.queue, log
 * lines and errors through dispatcher.bus) runs on one queue, one task after another, off the
 * calling thread.
 */
class AnalyticsLogger private constructor(crashlytics: FirebaseCrashlytics) {
    @JvmField
    val core = CrashCore(crashlytics)

    @JvmField
    val startTimeMillis = System.currentTimeMillis()

    @JvmField
    val dispatcher = Dispatcher(EventBus(core.workers.queue as TaskQueue))

    class Dispatcher(@JvmField val bus: Any)

    class CrashCore(@JvmField val crashlytics: FirebaseCrashlytics) {
        @JvmField
        val workers = CrashWorkers()
    }

    class CrashWorkers {
        @JvmField
        val queue: Any = TaskQueue()
    }

    companion object {
        private var instance: AnalyticsLogger? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AnalyticsLogger =
            instance ?: AnalyticsLogger(FirebaseCrashlytics.getInstance()).also { instance = it }
    }
}
