package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** What FlowCollectRunner is: a block run with the collector it is to feed. */
interface ValueCollectorBlock {
    suspend fun invoke(collector: ValueCollector)
}

/**
 * FlowCollectRunner's step: collects the flow's values for the DIY theme editor, with the
 * collector, the theme, its converter and its view model; kind 0 or 1.
 */
class DiyThemeCollectStep(
    @JvmField val collector: ValueCollector,
    @JvmField val source: DiyTheme,
    @JvmField val converter: Converter2,
    @JvmField val sink: DiyThemeViewModel,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {
    // Placeholder: its body is in no file.
    override suspend fun emit(value: Any?) {}
}

/** Flow.collect, the step collecting the flow's values. */
suspend fun Flow<Any?>.collectWith(collector: FlowCollector<Any?>) = collect(collector)
