package unnamed

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.AbstractListeningExecutorService
import com.google.common.util.concurrent.ExecutionList
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/**
 * Names written for ScheduledExecutorWrapper (a listening decorator of a scheduled executor, on
 * Guava's public executor and future types).
 */

/** The listening executor service that hands its lifecycle and execution to the wrapped one. */
open class ExecutorServiceWrapper(private val wrapped: ExecutorService) : AbstractListeningExecutorService() {
    override fun execute(command: Runnable) = wrapped.execute(command)

    override fun shutdown() = wrapped.shutdown()

    override fun shutdownNow(): MutableList<Runnable> = wrapped.shutdownNow()

    override fun isShutdown(): Boolean = wrapped.isShutdown

    override fun isTerminated(): Boolean = wrapped.isTerminated

    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean = wrapped.awaitTermination(timeout, unit)
}

/** A one-shot task of a callable whose listeners run when it is done. */
class CallableFutureTask(callable: Callable<Any?>) : FutureTask<Any?>(callable), ListenableFuture<Any?> {
    private val listeners = ExecutionList()

    override fun addListener(listener: Runnable, executor: Executor) = listeners.add(listener, executor)

    override fun done() = listeners.execute()
}

/**
 * A periodic task: each run calls the runnable; it ends only by cancellation or by the failure
 * of a run, which is also rethrown to the scheduler.
 */
class RunnableFutureTask(private val runnable: Runnable) : AbstractFuture<Any?>(), Runnable {
    override fun run() {
        try {
            runnable.run()
        } catch (t: Throwable) {
            setException(t)
            throw t
        }
    }
}
