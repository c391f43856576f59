package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' onEach under the tree's name: each upstream value is handed to the tree's
 * suspend lambda (a logger, a side effect) and then emitted unchanged. kind is the tag the compiled
 * callers pass (5).
 */
class FlowCombiner(val upstream: Flow<Any?>, val action: Any?, val kind: Int) : Flow<Any?> {
    constructor(upstream: Flow<Any?>, action: Any?) : this(upstream, action, 5)

    companion object {
        /** kotlinx.coroutines' combine: the latest value of each flow, as a list in their order. */
        @JvmStatic
        fun combine(vararg flows: Flow<Any?>): Flow<Any?> = kotlinx.coroutines.flow.combine(*flows) { it.toList() }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect {
            callSuspend(action, it)
            collector.emit(it)
        }
    }
}
