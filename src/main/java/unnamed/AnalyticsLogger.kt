package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Crash-reporting entry point. Work for the crash reporter goes through core.workers.queue, one
 * task after another, off the calling thread.
 */
class AnalyticsLogger private constructor(crashlytics: FirebaseCrashlytics) {
    @JvmField
    val core = CrashCore(crashlytics)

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
