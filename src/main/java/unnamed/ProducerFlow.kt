/*
 * Runs the combine block with a collector wrapping the given collector and view model; mode 0
 * passes 0 to that wrapper, and any other mode passes 1.
 */
package unnamed

import unnamed.EditorFlowCollector as MultiModeTask
import unnamed.EditorProducerFlowBase as CompositionRunner

class ProducerFlow(val block: CombineFlow, val source: EditorViewModel, val mode: Byte) : CompositionRunner {
    override suspend fun invoke(collector: CompositionScope) {
        when (mode.toInt()) {
            0 -> block.invoke(MultiModeTask(collector, source, 0))
            else -> block.invoke(MultiModeTask(collector, source, 1))
        }
    }
}
