/*
 * Suspend block run with an AdSlotLoader and a flag: it launches one job with the flag's value,
 * waits on the loader, then launches a second job with the loader's result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ActionFlowChannel as ActionChannel
import unnamed.StackingFlag as DecayAmount

class FlowToggleCoroutine(
    private val coroutineScope: CoroutineScope,
    private val configSink: MutableValue,
    private val eventSink: ActionChannel,
) : suspend (AdSlotLoader, DecayAmount) -> Unit {

    override suspend fun invoke(flow: AdSlotLoader, stackingDisabled: DecayAmount) {
        // launch returns at once, so this first job runs alongside the wait below, not before it.
        coroutineScope.launch(
            block = ThemeLoadedEventSink(configSink, stackingDisabled.value, eventSink, null, 3)
        )

        // Suspends until the loader reports whether it finished
        val isFinished = flow.awaitCompletion()

        coroutineScope.launch(
            block = StateObserver(configSink, isFinished, eventSink, null)
        )
    }
}
