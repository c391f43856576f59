/*
 * Runs a CoroutineWorker's doWork as a two-argument suspend lambda. For kind 0 it runs a variant
 * that does no work instead. invoke creates a fresh instance for the given scope and starts it
 * right away.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class DoWorkLambda(
    @JvmField val worker: CoroutineWorker,
    owner: Continuation,
    @JvmField val kind: Byte,
) : SuspendLambda(2, owner), Lambda2 {

    @JvmField
    var started = false

    /**
     * The scope value is not kept, and kind is narrowed to 0 or 1.
     */
    override fun create(completion: Continuation, value: Any?): Continuation =
        when (kind.toInt()) {
            0 -> DoWorkLambda(worker, completion, 0)
            else -> DoWorkLambda(worker, completion, 1)
        }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScope2
        val completion = continuation as Continuation
        // For kind 0 the result of invokeSuspend is discarded and Unit is returned. Kind 1 returns
        // that result, which may be COROUTINE_SUSPENDED or doWork's value.
        return when (kind.toInt()) {
            0 -> {
                (create(completion, coroutineScope) as DoWorkLambda).invokeSuspend(unit)
                unit
            }
            else -> (create(completion, coroutineScope) as DoWorkLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            // This variant always fails.
            0 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                started = true
                Failures.illegalState("Not implemented")
                return null
            }
            else -> {
                // A resumption after doWork suspended returns the delivered result once it has
                // been checked for failure.
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                started = true
                // This object is doWork's continuation, so when doWork suspends, its result comes
                // back through invokeSuspend with started already true.
                return suspend { worker.doWork() }.startCoroutineUninterceptedOrReturn(this)
            }
        }
    }
}
