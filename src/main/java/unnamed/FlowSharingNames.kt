package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

// kotlinx.coroutines' flow sharing (shareIn/stateIn's launchSharing, BillingCoroutine kind 5)
// under the tree's names.
typealias DataFlow = Flow<Any?>
typealias SharedOutput = MutableSharedFlow<Any?>
typealias SharedFlowBase = MutableSharedFlow<Any?>
typealias SharingMode = SharingStarted

object SharingModes {
    @JvmField
    val EAGER: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val LAZY: SharingStarted = SharingStarted.Lazily
}

/** The sharing strategy's commands over the subscription count (SharingStarted.command). */
fun SharingStarted.commandFlow(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = command(subscriptionCount)

fun MutableSharedFlow<Any?>.subscriptionCount(): StateFlow<Int> = subscriptionCount

/** Flow.collect, called with the caller's continuation. */
fun Flow<Any?>.collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

/** CoroutineScope.coroutineContext as a call. */
fun CoroutineScope.context(): CoroutineContext = coroutineContext

/** kotlinx.coroutines' flow terminals and Job() under the tree's names. */
object FlowUtils {
    @JvmStatic
    fun collectLatest(flow: Flow<Any?>, action: Any?, continuation: Continuation<Any?>): Any? =
        Flows.collectLatest(flow, action, continuation)

    @JvmStatic
    fun emitAll(collector: kotlinx.coroutines.flow.FlowCollector<Any?>?, flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
        Flows.emitAll(collector!!, flow, continuation)

    /** A new job, a child of the context's job. */
    @JvmStatic
    fun newJob(context: CoroutineContext): Job = Job(context[Job])
}

/** first { predicate } and first() of a flow, called with the caller's continuation. */
object AsyncHelpers {
    @JvmStatic
    fun firstMatching(flow: Flow<Any?>, predicate: Any?, continuation: Continuation<Any?>): Any? =
        suspend { flow.first { callSuspend(predicate, it) as Boolean } }.startCoroutineUninterceptedOrReturn(continuation)

    /** A future that a task completes (CallbackToFutureAdapter.getFuture). */
    @JvmStatic
    fun futureOf(resolver: androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>): FutureBase =
        FutureBase(androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver))

    @JvmStatic
    fun firstValue(flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The predicate launchSharing's Lazily waits on: a first subscriber. */
class CountCheck(arity: Int, completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(count: Any?, continuation: Any?): Any? = (count as Int) > 0
}

/**
 * Suspend blocks under one name; the tag picks the body. 4: ThemeLoadingContinuation kind 4, the
 * image colour picker's loaded image (SuspendTask kind 25). 5: the tracked drag of
 * BillingCoroutine kind 4 (ScopedBlocks.trackedBlock). 7: launchSharing's handling of one
 * sharing command (START collects the upstream into the shared flow, STOP does nothing,
 * STOP_AND_RESET_REPLAY_CACHE resets the replay cache, or sets the initial value again when one
 * was given).
 */
class ScopedBlock private constructor(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function2<Any?, Any?, Any?> {
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, tag: Int) : this(tag, first, second, third)

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, tag: Int) : this(tag, first, second, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?, continuation: Any?): Any? {
        val completion = continuation as Continuation<Any?>
        return when (tag) {
            7 -> suspend {
                val shared = second as MutableSharedFlow<Any?>
                when (argument as SharingCommand) {
                    SharingCommand.START -> (first as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (third == null) shared.resetReplayCache() else shared.tryEmit(third)
                }
                Unit
            }.startCoroutineUninterceptedOrReturn(completion)
            // SuspendTask kind 25: ThemeLoadingContinuation kind 4 shows the image loaded for the
            // picker (or reports the failure and closes it).
            4 -> ThemeLoadingContinuation(first, second, null, 4.toByte()).invoke(argument, completion)
            else -> suspend { ScopedBlocks.trackedBlock(first as ObjectHolder, second as EventProcessor, argument) }
                .startCoroutineUninterceptedOrReturn(completion)
        }
    }
}
