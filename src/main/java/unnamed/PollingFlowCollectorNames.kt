package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** What PollingFlowCollector polls: the next value, or null when there is no more. */
interface DefaultScopeProvider {
    fun next(): Any?
}

/** kotlin's sequence builder scope. */
typealias YieldScope = SequenceScope<Any?>

/** SequenceScope.yield, called with the caller's continuation. */
fun YieldScope.yieldValue(continuation: Continuation<*>, value: Any?): Any? {
    val step: suspend YieldScope.() -> Unit = { yield(value) }
    @Suppress("UNCHECKED_CAST")
    return step.startCoroutineUninterceptedOrReturn(this, continuation as Continuation<Unit>)
}
