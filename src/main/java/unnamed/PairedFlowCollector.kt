package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * kotlinx.coroutines' combine of two flows under the tree's name: once both have a value, each new
 * value of either goes with the latest of the other through the tree's suspend lambda (first,
 * second to result), and the result is emitted.
 */
class PairedFlowCollector(val first: Flow<Any?>, val second: Flow<Any?>, val transform: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(first, second) { a, b -> callSuspend(transform, a, b) }.collect(collector)
    }
}
