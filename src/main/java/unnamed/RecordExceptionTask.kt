package unnamed

/**
 * Records a non-fatal exception in the crash report.
 */
class RecordExceptionTask(
    val logger: AnalyticsLogger,
    val exception: Throwable,
) : Runnable {
    override fun run() {
        logger.core.crashlytics.recordException(exception)
    }
}
