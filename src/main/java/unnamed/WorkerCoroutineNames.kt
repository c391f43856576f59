package unnamed

import androidx.work.Logger
import java.util.concurrent.ExecutorService
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The worker wrapper WorkerCoroutine runs (WorkManager's, whose members the library keeps
 * internal): its work in compiled form, the context it runs in and the executor it reports on.
 */
interface WorkerBase {
    val workerContext: CoroutineContext
    val executor: ExecutorService

    fun execute(continuation: Continuation<Any?>): Any?
}

/** The worker was stopped, for the reason given. */
class StoppedResult(@JvmField val reason: Int) : ResultBase()

/** The worker failed. */
class WorkerFailed : ResultBase()

object WorkerTags {
    /** WorkManager's log tag of the worker wrapper. */
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkerWrapper")
}

/** The worker's outcome handed back to its wrapper; kind 3. */
class WorkerResultTask(@JvmField val outcome: ResultBase, @JvmField val worker: WorkerBase, @JvmField val kind: Int)

/** Runs the outcome's hand-back on the wrapper's executor; kind 28. */
class WorkerResultRunnable(@JvmField val task: WorkerResultTask, @JvmField val kind: Int) : Runnable {
    // Placeholder: its body is in no file.
    override fun run() {}
}
