package unnamed

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.await
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// WorkManager's foreground step of an expedited worker (BillingCoroutine kind 13: the worker's
// foreground info is handed to WorkForegroundUpdater, the tree's ForegroundUpdater) under the
// tree's names.

typealias WorkSpecData = WorkSpec
typealias BackgroundWorker = ListenableWorker
typealias ForegroundDetails = ForegroundInfo
typealias SerialTaskQueue = SerialExecutor

val TaskExecutor.serialExecutor: SerialExecutor get() = serialTaskExecutor

object WorkLogger {
    @JvmStatic
    fun get(): Logger = Logger.get()
}

object WorkForegroundLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}

/** Joins the parts into one string. */
object TextJoin {
    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")
}

/** ListenableFuture.await, called with the caller's continuation. */
object FutureAwait {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun await(future: ListenableFuture<*>, worker: ListenableWorker, continuation: Continuation<Any?>): Any? =
        suspend { (future as ListenableFuture<Any?>).await() }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * WorkForegroundUpdater.setForegroundAsync's work (tag 2): the worker's notification is shown and
 * its process kept in the foreground through the foreground dispatcher.
 */
class ForegroundTask(
    @JvmField val updater: ForegroundUpdater,
    @JvmField val id: UUID,
    @JvmField val info: ForegroundInfo,
    @JvmField val context: Context,
    @JvmField val tag: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val workSpecId = id.toString()
        val workSpec = updater.workSpecDao.getWorkSpec(workSpecId)?.takeUnless { it.state.isFinished }
            ?: throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
        updater.foregroundNotifier.startForeground(workSpecId, info)
        context.startService(SystemForegroundDispatcher.createNotifyIntent(context, workSpec.generationalId(), info))
        return null
    }
}

/** Runs the task on the executor and completes the future with its result (tag 5). */
class NamedTask(
    @JvmField val executor: Executor,
    @JvmField val name: String,
    @JvmField val task: () -> Any?,
    @JvmField val tag: Int,
) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        executor.execute {
            try {
                completer.set(task())
            } catch (e: Throwable) {
                completer.setException(e)
            }
        }
        return name
    }
}

/** A future made from a task; delegate is the future itself. */
class FutureBase(@JvmField val delegate: ListenableFuture<Any?>) {
    companion object {
        /** The value of a finished future (its failure is thrown). */
        @JvmStatic
        fun getDone(future: FutureBase): Any? = future.delegate.get()
    }
}

/** Runs a listener on the thread that completes the future. */
object InlineExecutor : Executor {
    @JvmField
    val INSTANCE: Executor = this

    override fun execute(command: Runnable) = command.run()
}

/**
 * A continuation that the future's listener resumes (suspendCancellableCoroutine's continuation,
 * mode 1): getResult() reports the suspension, a cancellation handler is kept until resumed.
 */
class CancellableHandle(mode: Int, @JvmField val delegate: Continuation<Any?>) : Continuation<Any?> {
    override val context get() = delegate.context

    @JvmField
    var cancellationHandler: ((Throwable?) -> Unit)? = null

    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        cancellationHandler = handler
        delegate.context[kotlinx.coroutines.Job]?.invokeOnCompletion { cause ->
            if (cause is java.util.concurrent.CancellationException) handler(cause)
        }
    }

    fun getResult(): Any? = COROUTINE_SUSPENDED

    /** Cancels: the cancellation handler runs with [cause]. */
    fun cancel(cause: Throwable?) {
        cancellationHandler?.invoke(cause)
    }

    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
}

/** Resumes the continuation with the finished future's value or failure (tag 12). */
class FutureResumer(@JvmField val future: FutureBase, @JvmField val continuation: CancellableHandle, @JvmField val tag: Int) : Runnable {
    override fun run() {
        val result = try {
            Result.success(FutureBase.getDone(future))
        } catch (e: java.util.concurrent.ExecutionException) {
            Result.failure(e.cause ?: e)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        continuation.resumeWith(result)
    }
}

/** Cancels the future when the coroutine is cancelled (tag 15). */
class FutureCanceller(@JvmField val future: FutureBase, @JvmField val tag: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.delegate.cancel(false)
    }
}
