/*
 * Suspend block that forwards one of the main view model's event flows into a MutableValue,
 * choosing the flow by variant.
 */
package unnamed

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity
import kotlinx.coroutines.CoroutineScope
import unnamed.ActivityEventCollector as ToggleEvent

class ComposeActivityCollector(
    private val activity: MainComposeActivity,
    private val eventSink: MutableValue,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 collects selectionEvents with collector index 0; any other value collects
        // toggleEvents with index 1.
        when (variant.toInt()) {
            0 -> {
                val toggledFlow = activity.getMainViewModel().selectionEvents
                // collect suspends until the flow completes or this coroutine is cancelled.
                toggledFlow.collect(ToggleEvent(eventSink, 0))
            }

            else -> {
                val toggledFlow = activity.getMainViewModel().toggleEvents
                toggledFlow.collect(ToggleEvent(eventSink, 1))
            }
        }
    }
}
