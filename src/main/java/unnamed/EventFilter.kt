package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The view models' per-event-type filter (filterIsInstance of the shared event flow, as
 * TabSoundViewModel splits its intents), kinds 0 to 17 for the DIY theme editor (TaskRunner kind
 * 8), 18 to 23 for the main screen (kind 18). Each kind passes the type its handler reads: 1 the
 * failures that ContinuationWrapper throws, 0, 4, 12 to 14, 16, 17 the events of
 * ViewModelSuspendLambda kinds 3, 4, 5 to 7, 1, 2, and 7, 8, 19 the triggers of
 * ClipboardItemsCollector kinds 0 to 2, 15 the CancelEvent ViewModelSuspendLambda kind 8 reads,
 * 11 the editor's reducers and its background colour (DiyBackgroundColorStep kind 1 emits them). The tree names no
 * type for the DIY kinds 2, 3, 5, 6, 9 and 10 (their handlers' bodies are not in it): they pass
 * nothing; the main screen's other kinds pass every value.
 */
class EventFilter(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val passes = when (kind.toInt()) {
                0 -> value is RefreshEvent
                1 -> value is Throwable
                4 -> value is SelectEvent
                7 -> value is ContentTrigger
                8 -> value is UpdateTrigger
                2, 3, 5, 6, 9, 10 -> false
                11 -> value is ItemTransformer || value is IndexAction
                15 -> value is CancelEvent
                12 -> value is DismissEvent
                13 -> value is ToggleEvent
                14 -> value is SubmitEvent
                16 -> value is IntentEvent
                17 -> value is LoadEvent
                19 -> value is ReloadTrigger
                else -> true
            }
            if (passes) collector.emit(value)
        }
    }
}
