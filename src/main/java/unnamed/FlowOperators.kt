package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

/**
 * kotlinx.coroutines' flow operators under the tree's name; the blocks are the tree's suspend
 * lambdas (of the value, or of the collector and the value for transform).
 */
object FlowOperators {
    @JvmStatic
    fun merge(vararg flows: Flow<Any?>): Flow<Any?> = kotlinx.coroutines.flow.merge(*flows)

    /** flowOn: the flow above runs on the dispatcher. */
    @JvmStatic
    fun dispatchOn(flow: Flow<Any?>, dispatcher: CoroutineDispatcher): Flow<Any?> = flow.flowOn(dispatcher)

    @JvmStatic
    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    fun transform(flow: Flow<Any?>, block: Any?): Flow<Any?> = flow.transform { callSuspend(block, this, it) }

    /** transformLatest: the block (of the collector and the value) restarts on each new value. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun transformLatest(flow: Flow<Any?>, block: Any?): Flow<Any?> = flow.transformLatest { callSuspend(block, this, it) }

    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun mapLatest(flow: Flow<Any?>, block: Any?): Flow<Any?> = flow.mapLatest { callSuspend(block, it) }

    /** flatMapMerge: the flows the block makes of the values, collected together. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun flatMap(flow: Flow<Any?>, block: Any?): Flow<Any?> = flow.flatMapMerge { callSuspend(block, it) as Flow<Any?> }

    /** kotlinx.coroutines' flatMapConcat: the flows the block returns, one after another. */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    fun handle(flow: Flow<Any?>, block: Any?): Flow<Any?> = flow.flatMapConcat { callSuspend(block, it) as Flow<Any?> }

    /** The same flatMapConcat under another of the tree's names. */
    fun flatMapWith(flow: Flow<Any?>, block: Any?): Flow<Any?> = handle(flow, block)

    /** collect { block(it) } with the caller's continuation. */
    @JvmStatic
    fun collectEach(flow: Flow<Any?>, block: Any?, continuation: Continuation<Any?>): Any? =
        suspend { flow.collect { callSuspend(block, it) } }.startCoroutineUninterceptedOrReturn(continuation)
}

typealias FlowOps = FlowOperators
