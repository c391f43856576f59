package unnamed

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Guava's ListenableFuture under the tree's name. */
interface ObservableFuture : ListenableFuture<Any?>

/** concurrent-futures' adapter completer: its tag, its future and the future completed when it is cancelled. */
class CallbackCompleter {
    @JvmField var tag: Any? = null
    @JvmField var future: WeakCancelableFuture? = null
    @JvmField var cancellationFuture: ResolvableFuture<Void?> = ResolvableFuture.create()
}

/** A future's value when it failed. */
class FailureHolder(@JvmField val exception: Throwable)

/** A future's value when it was cancelled. */
class CancellationHolder(@JvmField val interrupted: Boolean, @JvmField val cause: Throwable?)

/** concurrent-futures' AbstractResolvableFuture's statics: its lock-based atomic helper and completion. */
object AbstractFutureBase {
    @JvmField
    val ATOMIC_HELPER: ComposeHelpers = object : ComposeHelpers() {}

    /** Wakes the future's waiters and runs its listeners. */
    @JvmStatic
    fun complete(future: PendingFutureBase) {
        future.complete()
    }
}

/**
 * concurrent-futures' AbstractResolvableFuture: its value is null while pending, then set once (a
 * result, a FailureHolder or a CancellationHolder); describePending tells of a pending one.
 */
abstract class PendingFutureBase : FutureState(), ListenableFuture<Any?> {
    private val pendingListeners = ArrayList<Pair<Runnable, Executor>>()

    open fun describePending(): String? = null

    override fun addListener(listener: Runnable, executor: Executor) {
        val runNow = synchronized(this) {
            if (value == null) pendingListeners.add(listener to executor)
            value != null
        }
        if (runNow) executor.execute(listener)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val cancellation = CancellationHolder(mayInterruptIfRunning, CancellationException("Future.cancel() was called."))
        if (!AbstractFutureBase.ATOMIC_HELPER.compareAndSetValue(this, null, cancellation)) return false
        complete()
        return true
    }

    override fun isCancelled(): Boolean = value is CancellationHolder

    override fun isDone(): Boolean = value != null

    override fun get(): Any? {
        synchronized(this) {
            while (value == null) (this as Object).wait()
        }
        return result()
    }

    override fun get(timeout: Long, unit: TimeUnit): Any? {
        val deadline = System.nanoTime() + unit.toNanos(timeout)
        synchronized(this) {
            while (value == null) {
                val left = deadline - System.nanoTime()
                if (left <= 0) throw TimeoutException()
                TimeUnit.NANOSECONDS.timedWait(this, left)
            }
        }
        return result()
    }

    private fun result(): Any? = when (val done = value) {
        is CancellationHolder -> throw CancellationException("Task was cancelled.").apply { initCause(done.cause) }
        is FailureHolder -> throw ExecutionException(done.exception)
        else -> done
    }

    internal fun complete() {
        val listeners = synchronized(this) {
            (this as Object).notifyAll()
            ArrayList(pendingListeners).also { pendingListeners.clear() }
        }
        for ((listener, executor) in listeners) executor.execute(listener)
    }

    override fun toString(): String {
        val status = when (val done = value) {
            null -> "PENDING" + (describePending()?.let { ", info=[$it]" } ?: "")
            is CancellationHolder -> "CANCELLED"
            is FailureHolder -> "FAILURE, cause=[${done.exception}]"
            else -> "SUCCESS, result=[$done]"
        }
        return "${super.toString()}[status=$status]"
    }
}
