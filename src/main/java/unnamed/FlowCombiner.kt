package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' map under the tree's name: each upstream value goes through the tree's
 * suspend lambda (value to result) and the result is emitted. kind is the tag the compiled callers
 * pass (5); every kind maps.
 */
class FlowCombiner(val upstream: Flow<Any?>, val transform: Any?, val kind: Int) : Flow<Any?> {
    constructor(upstream: Flow<Any?>, transform: Any?) : this(upstream, transform, 5)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(callSuspend(transform, it)) }
    }
}
