/*
 * Collects the channel's flow into a ChannelItemHandler for the item, as a state machine with one
 * suspension point. invoke builds a fresh copy through create and runs that copy, not this
 * instance. The copy's first invokeSuspend starts collection and sets started. The resume that
 * follows collection only rethrows a failure and returns Unit. The kind byte is copied into each
 * fresh instance and is handed to the handler as its variant.
 */
package unnamed

import unnamed.ActionFlowChannel as ActionChannel

// Collects the channel's flow into a handler for the item; kind selects the handler variant
class ChannelWaitCoroutine(
    val channel: ActionChannel,
    val item: KeyboardSelectionSet,
    continuation: CoroutineContinuation?,
    val kind: Byte
) : SuspendLambdaBase(2, continuation), Invokable2 {

    /**
     * Stays false until collection starts. Once it is true, the next invokeSuspend is treated as
     * the completion of collect.
     */
    var started = false

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        // Only kind 0 keeps its value. Any other byte, for example 5, produces a copy with kind 1.
        return when (kind.toInt()) {
            0 -> ChannelWaitCoroutine(channel, item, continuation, 0.toByte())
            else -> ChannelWaitCoroutine(channel, item, continuation, 1.toByte())
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The scope is passed as create's value, which create ignores, so only the continuation
        // reaches the new instance.
        val lambda = create(continuation as CoroutineContinuation?, scope)
        return (lambda as ChannelWaitCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val done = UnitValue.INSTANCE

        // The two branches differ only in the variant passed to ChannelItemHandler.
        if (this.kind.toInt() == 0) {
            if (started) {
                if (started) {
                    // This is the resume after collect has finished: a failed result is rethrown
                    // here, and otherwise the coroutine completes with Unit.
                    Results.throwOnFailure(result)
                    return done
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
            val flow = channel.flow
            val handler = ChannelItemHandler(item, 0)
            // Set before collect so that the resume of this frame takes the completion branch
            // above.
            started = true
            flow.collect(handler, this)
            return suspended
        } else {
            if (started) {
                if (started) {
                    Results.throwOnFailure(result)
                    return done
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
            val flow = channel.flow
            val handler = ChannelItemHandler(item, 1)
            started = true
            flow.collect(handler, this)
            return suspended
        }
    }
}
