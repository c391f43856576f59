package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

/**
 * kotlinx.coroutines' transform operators; the block is one of the tree's suspend lambdas of the
 * collector and the value.
 */
object FlowTransforms {
    @JvmStatic
    fun transform(flow: Flow<Any?>, block: Any?): Flow<Any?> = flow.transform { callSuspend(block, this, it) }

    @JvmStatic
    fun transformEach(flow: Flow<Any?>, block: Any?): Flow<Any?> = flow.transform { callSuspend(block, this, it) }

    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun transformLatest(flow: Flow<Any?>, block: Any?): Flow<Any?> = flow.transformLatest { callSuspend(block, this, it) }
}
