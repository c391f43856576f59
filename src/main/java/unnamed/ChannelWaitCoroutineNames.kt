package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The channel ChannelWaitCoroutine waits on, as the flow it collects. */
interface ActionFlowChannel {
    val flow: Flow<Any?>
}

/** The item ChannelWaitCoroutine hands each of the channel's values to. */
interface KeyboardSelectionSet

/** ChannelWaitCoroutine's collector of the channel's values for its item; kind 0 or 1. */
class ChannelItemHandler(
    @JvmField val item: KeyboardSelectionSet,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    // Placeholder: its body is in no file.
    override suspend fun emit(value: Any?) {}
}
