package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector DelegatingFlow hands its source: each value goes on to the downstream collector.
 * The variants (1, 29) pick how DelegatingFlow made it; their own bodies are not in the tree.
 */
class CoroutineBody(val downstream: FlowCollector<Any?>, val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
