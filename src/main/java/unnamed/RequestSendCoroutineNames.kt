package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The names RequestSendCoroutine.kt uses, written from its call: a holder of a flow, and a
// collector that hands each value to a sink.
interface FlowHolder {
    val flow: Flow<Any?>
}

interface ValueSink {
    fun onNext(value: Any?)
}

class SinkCollector(@JvmField val sink: ValueSink, @JvmField val variant: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.onNext(value)
    }
}
