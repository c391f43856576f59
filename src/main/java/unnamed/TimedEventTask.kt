package unnamed

/**
 * Writes one line to the crash report log, stamped with the milliseconds since the reporter
 * started.
 */
class TimedEventTask(
    val logger: AnalyticsLogger,
    val elapsedMillis: Long,
    val message: String,
) : Runnable {
    override fun run() {
        logger.core.crashlytics.log("$elapsedMillis $message")
    }
}
