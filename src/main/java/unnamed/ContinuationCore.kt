package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What SuspendLambdaBase runs on, as the standard library's BaseContinuationImpl does: when
 * resumed, invokeSuspend goes on with the result and its outcome is handed on to the completion.
 * A resume from another thread goes through the context's dispatcher first, so the body goes on
 * running on the dispatcher it was started on.
 */
abstract class ContinuationCore(
    private val completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.Continuation<Any?> {

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    fun getCompletion(): kotlin.coroutines.Continuation<Any?>? = completion

    final override fun resumeWith(result: Result<Any?>) {
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(result) })
        } else {
            resumeHere(result)
        }
    }

    private fun resumeHere(result: Result<Any?>) {
        // invokeSuspend takes the result as compiled code sees it: the value, or the failure box
        // that ResultKt.throwOnFailure rethrows.
        val value = result.exceptionOrNull()?.let { ResultKt.createFailure(it) } ?: result.getOrNull()
        val outcome: Result<Any?> = try {
            val next = invokeSuspend(value)
            if (next === COROUTINE_SUSPENDED) return
            Result.success(next)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (completion == null) {
            outcome.getOrThrow()
            return
        }
        completion.resumeWith(outcome)
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
