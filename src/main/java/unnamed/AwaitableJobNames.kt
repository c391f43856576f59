package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.DisposableHandle

/**
 * kotlinx.coroutines' job base (its JobSupport keeps its state internal), handed on to a served
 * CompletableDeferred: it completes with a value, and its state reads as an [IncompleteState], a
 * [CompletionState] (failed) or the value. The deferred is active from its start.
 */
open class AbstractJob(@JvmField val active: Boolean) {
    @JvmField
    val deferred: CompletableDeferred<Any?> = CompletableDeferred()

    fun currentState(): Any? {
        if (!deferred.isCompleted) return IncompleteState.INSTANCE
        val cause = deferred.getCompletionExceptionOrNull()
        return if (cause != null) CompletionState(cause) else deferred.getCompleted()
    }

    /** Starts the job: 1 if it started now, 0 if it had already started. */
    fun tryStart(state: Any?): Int = if (deferred.start()) 1 else 0

    fun complete(value: Any?): Boolean = deferred.complete(value)
}

/** The state of a job that has not completed yet. */
class IncompleteState private constructor() {
    companion object {
        @JvmField
        val INSTANCE = IncompleteState()
    }
}

/** The state of a job that completed with a failure. */
class CompletionState(@JvmField val cause: Throwable)

object StateUtils {
    /** A completed job's state is its value ([AbstractJob.currentState] reads it unboxed). */
    @JvmStatic
    fun unwrap(state: Any?): Any? = state
}

/** kotlinx's DisposableHandle of a completion handler. */
class CompletionRegistration(@JvmField val handle: DisposableHandle) {
    fun dispose() = handle.dispose()
}

/** Resumes an awaiting waiter with the job's value, or its failure, once the job completes. */
class CompletionResumer(@JvmField val waiter: CancellableWaiter) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val state = waiter.job.currentState()
        if (state is CompletionState) {
            waiter.resumeWith(Result.failure<Any?>(state.cause))
        } else {
            waiter.resumeWith(Result.success(StateUtils.unwrap(state)))
        }
    }
}

/** A cancel handler; kind 2 disposes a completion registration. */
class CancelDisposer(@JvmField val handle: CompletionRegistration, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
