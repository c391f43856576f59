package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that passes each value of its upstream through PurchaseStateCollector of the same kind
 * (a type filter or a mapping: filterIsInstance and map of the view models' event and state
 * flows).
 */
class ResultFlow(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val downstream = collector as? ValueCollector ?: object : ValueCollector {
            override suspend fun emit(value: Any?) = collector.emit(value)
        }
        upstream.collect(PurchaseStateCollector(downstream, kind))
    }
}
