/*
 * Collects the wrapped flow by passing it a DiyThemeCollectStep built from the collector, theme
 * source, converter and view model, with the type byte narrowed to 0 or 1.
 */
package unnamed

import unnamed.ValueCollectorBlock as CompositionRunner

class FlowCollectRunner(
    val flow: ResultWrapper,
    val source: DiyTheme,
    val converter: Converter2,
    val sink: DiyThemeViewModel,
    val type: Byte
) : CompositionRunner {
    override suspend fun invoke(collector: ValueCollector) {
        // every type other than 0 is handed on as 1
        val step = DiyThemeCollectStep(collector, source, converter, sink, (if (type == 0.toByte()) 0 else 1).toByte())
        flow.collectWith(step)
    }
}
