package unnamed

/*
 * The names StateFlowCollector.kt uses: kotlinx.coroutines' distinct-until-changed and catch
 * collectors as compiled code has them, whose emit takes the caller's continuation.
 */

/**
 * A flow collector's emit in its compiled form, taking the caller's continuation (Kotlin lets no
 * class override FlowCollector's suspend emit in that form).
 */
interface FrameEmitter {
    fun emit(value: Any?, frame: CoroutineFrame?): Any?
}

/** The distinct-until-changed flow a kind-0 collector is made for (the collector reads nothing of it). */
interface DistinctFlow

/** The marker for "no value kept yet". */
object FlowSentinels {
    @JvmField
    val NO_VALUE: Any = Any()
}

/** The continuation of StateFlowCollector's emit, keeping its collector: when resumed it calls emit again. */
open class EmitContinuation(@JvmField var owner: StateFlowCollector, completion: CoroutineFrame?) : ContinuationCore(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}

/** The continuation of StateFlowCollector's kind-0 emit. */
class DistinctEmitContinuation(owner: StateFlowCollector, completion: CoroutineFrame?) : EmitContinuation(owner, completion)

/** The continuation of StateFlowCollector's kind-1 emit, keeping the collector that records a failure. */
class CatchingEmitContinuation(collector: StateFlowCollector, completion: CoroutineFrame?) : EmitContinuation(collector, completion)

