package unnamed

import kotlinx.coroutines.flow.Flow

/** kotlinx.coroutines' Flow of any value under the tree's name (an interface, so Java callers see it). */
interface FlowSource : Flow<Any?>
