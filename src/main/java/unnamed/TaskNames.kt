package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/** What runs once a `Task` (the tree's copy of bolts' task) completes, handed the task. */
interface TaskContinuation {
    @Throws(Exception::class)
    fun then(task: Task): Any?
}

/** The completing side of a `Task`, as bolts' TaskCompletionSource: its task's result, cancel or error, set once. */
class TaskCompletionSource(kind: Byte) {
    @JvmField val task = Task()

    fun setResult(result: Any?) = check(task.trySetResult(result)) { "Cannot set the result of a completed task." }

    fun setCancelled() = check(task.trySetCancelled()) { "Cannot cancel a completed task." }

    fun setError(error: Exception) = synchronized(task.lock) {
        check(!task.completed) { "Cannot set the error on a completed task." }
        task.completed = true
        task.error = error
        (task.lock as Object).notifyAll()
        task.runContinuations()
    }
}

/** `Task.call`'s body run on its executor: the source completes with the body's result, cancel or error. */
class CallableRunner(private val source: TaskCompletionSource, private val body: Callable<*>, kind: Byte) : Runnable {
    override fun run() {
        try {
            source.setResult(body.call())
        } catch (e: CancellationException) {
            source.setCancelled()
        } catch (e: Exception) {
            source.setError(e)
        }
    }
}

/** A task's executors: bolts' background pool (`bolts.Task`'s) and one that runs at once. */
object TaskExecutors {
    @JvmField val background: ExecutorService = bolts.Task.BACKGROUND_EXECUTOR
    @JvmField val immediate = ImmediateExecutor()
}

/** Runs each command at once on the calling thread. */
class ImmediateExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}

/** The main thread's executor: bolts' UI-thread executor (`bolts.Task`'s). */
class MainThreadExecutor : Executor by bolts.Task.UI_THREAD_EXECUTOR

object MainThreadExecutors {
    @JvmField val executor = MainThreadExecutor()
}
