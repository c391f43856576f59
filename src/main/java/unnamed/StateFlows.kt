/*
 * Static wrappers let Java code turn a flow into a StateFlow shared in a scope, or make a
 * MutableStateFlow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * kotlinx.coroutines' stateIn and MutableStateFlow under the tree's names.
 */
object StateFlows {
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /**
     * This is the same call as stateIn above; the two differ only in name.
     */
    @JvmStatic
    fun <T> toStateFlow(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /**
     * The returned flow starts out holding value.
     */
    @JvmStatic
    fun <T> mutable(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
