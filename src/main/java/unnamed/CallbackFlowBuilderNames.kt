package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/*
 * The names CallbackFlowBuilder.kt uses: kotlinx.coroutines' channel flows (their bases are
 * internal to the library), built on its public channelFlow, buffer and flowOn.
 */

/** The scope a channel flow's producer block runs in. */
typealias ProducerHandle = ProducerScope<Any?>

/** The caller's continuation a compiled suspend function wraps in its frame. */
typealias ContinuationImplBase = kotlin.coroutines.Continuation<Any?>

/** SendChannel.isClosedForSend as compiled code reads it. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun SendChannel<*>.isClosedForSend(): Boolean = isClosedForSend

/**
 * A flow whose values a producer sends into a channel, run in the given context with the given
 * buffer; collectTo runs the producer.
 */
abstract class ChannelFlowBase(
    val context: ExecutionContext,
    val capacity: Int,
    val onBufferOverflow: BufferOverflow,
) : Flow<Any?> {
    abstract fun collectTo(scope: ProducerHandle, continuation: CoroutineContinuation): Any?

    abstract fun create(context: ExecutionContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlowBase

    override suspend fun collect(collector: FlowCollector<Any?>) {
        channelFlow<Any?> { suspendCoroutineUninterceptedOrReturn<Any?> { collectTo(this, it) } }
            .buffer(capacity, onBufferOverflow)
            .flowOn(context)
            .collect(collector)
    }
}

/** A channel flow whose producer is a suspend block taking the producer scope (channelFlow's). */
abstract class ProducerFlowBase(
    private val block: BinaryFunction,
    context: ExecutionContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    defaults: Int,
) : ChannelFlowBase(context, capacity, onBufferOverflow) {
    override fun collectTo(scope: ProducerHandle, continuation: CoroutineContinuation): Any? =
        block.invoke(scope, continuation)
}
