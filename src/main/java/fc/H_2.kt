package fc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/** kotlinx.coroutines' transformLatest under the app build's shortened name (w): the block gets the collector and each value. */
object H_2 {
    @JvmStatic
    fun w(block: Any?, source: Flow<Any?>): Flow<Any?> = source.transformLatest { unnamed.callSuspend(block, this, it) }
}
