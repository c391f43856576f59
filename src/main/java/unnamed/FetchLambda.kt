/*
 * Runs fetcher.load once as a two-argument suspend lambda and always ends with Unit, ignoring any
 * value load produces.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class FetchLambda(
    @JvmField val fetcher: AdLoaderFlow,
    completion: Continuation,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), Lambda2 {

    @JvmField
    var started = false

    override fun create(completion: Continuation, value: Any?): Continuation =
        when (kind.toInt()) {
            0 -> FetchLambda(fetcher, completion, 0)
            else -> FetchLambda(fetcher, completion, 1)
        }

    /**
     * Each call creates a fresh instance, so started is false at the first invokeSuspend.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as CoroutineScope2
        val completion = continuation as Continuation
        return (create(completion, coroutineScope) as FetchLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        if (started) {
            ResultChecks.throwOnFailure(result)
            return unit
        }
        ResultChecks.throwOnFailure(result)
        started = true
        // load gets this object as its continuation. If it suspends, the resumption reaches the
        // started branch, which checks the result and returns Unit.
        if (fetcher.load(this) === CoroutineMarker.COROUTINE_SUSPENDED) {
            return CoroutineMarker.COROUTINE_SUSPENDED
        }
        return unit
    }
}
