package unnamed

import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines' read-only view of a state flow (what asStateFlow returns) under the tree's name. */
class ReadOnlyState(private val state: StateFlow<Any?>) : StateFlow<Any?> by state, FlowSource
