package operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Two of kotlinx.coroutines' flow operators under the tree's merged name:
 * `FlowOperator(upstream, transform, 4)` is map, `FlowOperator(action, upstream)` is onStart (the
 * action runs on the collector before the upstream's values).
 */
class FlowOperator<T> private constructor(flow: Flow<T>) : Flow<T> by flow {
    constructor(upstream: Flow<Any?>, transform: suspend (Any?) -> T, kind: Int) : this(upstream.map { transform(it) })

    constructor(action: suspend (FlowCollector<T>) -> Unit, upstream: Flow<T>) : this(upstream.onStart { action(this) })
}
