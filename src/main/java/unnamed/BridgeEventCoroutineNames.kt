package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector

/** A channel's send side, and a collector, that BridgeEventCoroutine forwards a flow into. */
typealias SendScope = SendChannel<Any?>

typealias TargetScope = FlowCollector<Any?>

/** kotlinx's collector that sends each value to the channel; kind is the merged lambda's tag. */
@OptIn(InternalCoroutinesApi::class)
@Suppress("UNUSED_PARAMETER")
fun SendCollector(scope: SendScope, kind: Int): FlowCollector<Any?> = SendingCollector(scope)

/** Emits each value to the target collector; kind is the merged lambda's tag. */
class TargetCollector(@JvmField val target: TargetScope, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.emit(value)
}
