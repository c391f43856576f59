package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * A flow of one value, picked by kind: kind 9 emits the value (ViewModelSuspendLambda's event
 * handlers), kind 15 runs it, a suspend block of the collector, as the library's flow { } does
 * (ContinuationTask kinds 10, 20 and 25 return their work so).
 */
class ResultWrapper(@JvmField val value: Any?, kind: Byte) : Flow<Any?> {
    private val flow: Flow<Any?> =
        if (kind == 9.toByte()) flowOf(value) else flow { callSuspend(value, this) }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
