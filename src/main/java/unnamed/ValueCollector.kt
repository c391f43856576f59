package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector of any value: kotlinx.coroutines' FlowCollector under the tree's name. */
interface ValueCollector : FlowCollector<Any?>
