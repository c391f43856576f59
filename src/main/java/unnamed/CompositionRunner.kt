package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/** The obfuscated name of kotlinx.coroutines' StateFlow (its Flow, ec2, is in WindowInfoNames.kt). */
typealias pn6 = StateFlow<*>

/**
 * kotlinx.coroutines' combine of the flows (kind 0, the only one the tree names): the latest value
 * of each, as a list in their order.
 */
class CompositionRunner(flows: Array<ec2>, @JvmField val kind: Int) : Flow<Any?> by combine(*flows, transform = { it.toList() })
