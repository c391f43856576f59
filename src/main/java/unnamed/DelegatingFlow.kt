/*
 * Flow that forwards collection to the source, wrapping the collector in a CoroutineBody of kind 1
 * when mode is 0 and kind 29 for any other mode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DelegatingFlow(
    val source: ReadOnlyState,
    val mode: Byte
) : FlowSource {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (mode == 0.toByte()) {
            source.collect(CoroutineBody(collector, 1))
        } else {
            source.collect(CoroutineBody(collector, 29))
        }
    }
}
