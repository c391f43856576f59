package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ProducerFlow's names: its base is a flow whose collect runs invoke, its upstream a built
// CombineFlow, its collector (named MultiModeTask there, another class than the built one) one
// that takes the editor view model and a mode.

typealias CompositionScope = FlowCollector<Any?>

/** ProducerFlow's base (the built CompositionRunner is another, final class): collect runs invoke. */
interface EditorProducerFlowBase : Flow<Any?> {
    suspend fun invoke(collector: CompositionScope)

    override suspend fun collect(collector: FlowCollector<Any?>) = invoke(collector)
}

/** Collects the upstream flow into collector. */
suspend fun CombineFlow.invoke(collector: FlowCollector<Any?>) = collect(collector)

/** ProducerFlow's collector of the upstream values, for the editor view model, by mode (0 or 1). */
class EditorFlowCollector(
    @JvmField val collector: CompositionScope,
    @JvmField val source: EditorViewModel,
    @JvmField val mode: Byte
) : FlowCollector<Any?> {
    // Placeholder: its body is in no file (each value is passed on as it is).
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
