/*
 * Runnable that, when run, sets its key and value as a crash-report custom key.
 */
package unnamed

/**
 * Sets one crash-report custom key.
 */
class KeyValueTask(
    val core: AnalyticsLogger.CrashCore,
    val key: String,
    val value: String,
    val kind: Int,
) : Runnable {
    override fun run() {
        core.crashlytics.setCustomKey(key, value)
    }
}
