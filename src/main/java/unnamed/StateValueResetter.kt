/*
 * Passes the value held in state to action and then sets it to null, run by q on a fresh copy from
 * p. A null value does nothing, and a null action clears the value without any call; otherwise the
 * event is id5 when wrapped is true and gd5 otherwise.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateValueResetter(
    val state: ro4,
    val wrapped: Boolean,
    val action: un4?,
    continuation: oz0?
) : SuspendLambdaAdapter(2, continuation),
    Function2Adapter {
    /**
     * Keeps the target across a suspension so the resumed u can clear it; on that path the value
     * is cleared only after action has finished.
     */
    var pendingState: ro4? = null
    var invoked: Boolean = false

    override fun p(continuation: oz0?, value: Any?): oz0 {
        return StateValueResetter(state, wrapped, action, continuation)
    }

    override fun q(scope: Any?, continuation: Any?): Any? {
        val receiver = scope as n11?
        return (p(continuation as oz0?, receiver) as StateValueResetter).u(Unit)
    }

    override fun u(result: Any?): Any? {
        val target: ro4?
        if (invoked) {
            target = pendingState
            ResultChecks.throwOnFailure(result)
            target!!.value = null
        } else {
            ResultChecks.throwOnFailure(result)
            target = state
            val value: hd5? = target.value as hd5?
            if (value != null) {
                val event = if (wrapped) id5(value) else gd5(value)
                val handler: un4? = action
                if (handler != null) {
                    pendingState = target
                    invoked = true
                    val outcome = handler.a(event, this)
                    if (outcome == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                target.value = null
            }
        }
        return Unit
    }
}
