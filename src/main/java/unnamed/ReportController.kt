package unnamed

import java.util.concurrent.Executor

/**
 * Stands in for the crash reporter's report controller (Crashlytics core): reports are not stored
 * on disk here, so there are none to prepare or send; reportsSentTask completes when sending ran.
 */
class ReportController {
    @JvmField
    val reportUploader = ReportUploader()

    @JvmField
    val workers = ReportWorkers()

    @JvmField
    val reportsSentTask = ReportsSent()

    fun prepareReports() {}
}

/** Sends the prepared reports on the executor; none are kept here. */
class ReportUploader {
    fun sendReports(settings: Any?, executor: ReportExecutor) {}
}

/** The crash reporter's worker threads. */
class ReportWorkers {
    @JvmField
    val executor: Any? = ReportExecutor()
}

/** Runs the crash reporter's work on the calling thread. */
class ReportExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}

/** Completes once, with the first result given. */
class ReportsSent {
    @Volatile
    var done = false
        private set

    @Synchronized
    fun trySetResult(result: Any?): Boolean {
        if (done) return false
        done = true
        return true
    }
}
