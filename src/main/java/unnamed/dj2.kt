package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The obfuscated name of kotlinx.coroutines' FlowKt, with the caller's continuation: o is
 * collect(collector), r emitAll.
 */
object dj2 {
    @JvmStatic
    fun o(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun r(collector: FlowCollector<Any?>, flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { collector.emitAll(flow) }.startCoroutineUninterceptedOrReturn(continuation)
}
