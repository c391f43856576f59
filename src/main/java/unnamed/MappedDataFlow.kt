package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The ad-enhance settings flow mapped to one value; kind 11 is whether the ad alert shows.
 */
class MappedDataFlow(private val upstream: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit((it as AdEnhanceSettings).showElapsedTime) }
    }
}
