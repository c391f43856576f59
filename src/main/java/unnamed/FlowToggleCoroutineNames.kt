package unnamed

import kotlinx.coroutines.CoroutineScope

/** The ad slot loader FlowToggleCoroutine waits on: whether it finished. */
interface AdSlotLoader {
    suspend fun awaitCompletion(): Boolean
}

/** The flag FlowToggleCoroutine is handed (whether stacking is disabled). */
interface StackingFlag {
    val value: Boolean
}

/** FlowToggleCoroutine's first launched block: the theme-loaded event to the sinks; kind 3. */
class ThemeLoadedEventSink(
    @JvmField val configSink: MutableValue,
    @JvmField val stackingDisabled: Boolean,
    @JvmField val eventSink: ActionFlowChannel,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    // Placeholder: its body is in no file.
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** FlowToggleCoroutine's second launched block: the loader's outcome to the sinks. */
class StateObserver(
    @JvmField val configSink: MutableValue,
    @JvmField val isFinished: Boolean,
    @JvmField val eventSink: ActionFlowChannel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Placeholder: its body is in no file.
    override suspend fun invoke(scope: CoroutineScope) {}
}
