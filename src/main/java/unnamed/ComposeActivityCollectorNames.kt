package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow

/** The main view model's selection events, as ComposeActivityCollector's kind 0 collects them. */
val SettingsViewModel2.selectionEvents: Flow<Any?>
    // Placeholder: its value is in no file.
    get() = emptyFlow()

/** The main view model's toggle events, as ComposeActivityCollector's kind 1 collects them. */
val SettingsViewModel2.toggleEvents: Flow<Any?>
    // Placeholder: its value is in no file.
    get() = emptyFlow()

/** ComposeActivityCollector's collector of the events into the screen's state; kind 0 or 1. */
class ActivityEventCollector(@JvmField val eventSink: MutableValue, @JvmField val kind: Int) : FlowCollector<Any?> {
    // Placeholder: its body is in no file.
    override suspend fun emit(value: Any?) {}
}
