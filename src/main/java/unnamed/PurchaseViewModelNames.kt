package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

// The purchase view model's flow pieces as ThemeSearchViewModel names them.

/** kotlinx.coroutines' MutableStateFlow(value) under the tree's name, as an ObservableState. */
object StateFlowFactory {
    @JvmStatic
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    fun create(value: Any?): ObservableState = object : ObservableState, MutableStateFlow<Any?> by MutableStateFlow(value) {}
}

/** A transformLatest block (collector, value): emits what its mapper gives for the value. */
class LatestEmitter(@JvmField val mapper: Any?, completion: Any?, @JvmField val kind: Int) : suspend (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?, value: Any?) {
        (collector as FlowCollector<Any?>).emit(callSuspend(mapper, value))
    }
}

/** kotlinx.coroutines' combine of the flows: the latest value of each, as an array (kind 1). */
class ArrayCollector(flows: Array<FlowSource>, @JvmField val kind: Int) : Flow<Array<Any?>> by combine(*flows, transform = { it })

/**
 * The combined values mapped by the owner's mapping, picked by kind; 16 (the purchase view
 * model's products) makes a LoadedUiState of the values, in order.
 */
class CombineFlow(source: Flow<Array<Any?>>, @JvmField val owner: Any?, @JvmField val kind: Int) :
    Flow<Any?> by source.map({ LoadedUiState(it.toList()) })
