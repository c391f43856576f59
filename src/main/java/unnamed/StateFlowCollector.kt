/*
 * Adapts a downstream collector in one of two modes, chosen by the constructor. Kind 0 passes a
 * value on only when it differs from the last one passed. Kind 1 records any failure of the
 * downstream emit. Both modes use the same resumable-frame pattern: a frame whose label carries
 * the sign bit is being resumed, so the bit is cleared and the frame reused; otherwise a new frame
 * is made.
 */
package unnamed

/**
 * Forwards values to [source]. Kind 0 forwards a value only when it differs from the last
 * one kept in [target]; kind 1 stores a thrown exception in [target] before rethrowing it.
 */
class StateFlowCollector : FrameEmitter {
    @JvmField
    val kind: Byte

    @JvmField
    val source: ValueCollector

    /**
     * Kind 0 keeps the last forwarded value here, starting from FlowSentinels.NO_VALUE; kind 1
     * stores the thrown exception here.
     */
    @JvmField
    val target: ObjectHolder

    constructor(
        flow: DistinctFlow?,
        target: ObjectHolder,
        source: ValueCollector
    ) {
        kind = 0
        this.target = target
        this.source = source
    }

    constructor(source: ValueCollector, target: ObjectHolder) {
        kind = 1
        this.source = source
        this.target = target
    }

    override fun emit(value: Any?, frame: CoroutineFrame?): Any? {
        var owner = this
        var unit: Any? = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val continuation = if (frame is DistinctEmitContinuation && (frame.label and Int.MIN_VALUE) != 0) {
                    frame.label -= Int.MIN_VALUE
                    frame
                } else {
                    DistinctEmitContinuation(this, frame)
                }
                val result = continuation.result
                when (continuation.label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val previous = target.element
                        // The sentinel lets the first value through. After that, emitting 1, 1, 2
                        // forwards 1 and 2 and drops the second 1, because areEqual holds for it.
                        if (previous === FlowSentinels.NO_VALUE || !KotlinChecks.areEqual(previous, value)) {
                            // Stored before the downstream emit, so a value counts as seen even if
                            // that emit suspends or throws.
                            target.element = value
                            continuation.label = 1
                            if (source.emit(value, continuation) === suspended) {
                                unit = suspended
                            }
                        }
                    }
                    // Resumed after the downstream emit finished; a failure result is rethrown
                    // here.
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                }
                return unit
            }
            else -> {
                val continuation = if (frame is CatchingEmitContinuation && (frame.label and Int.MIN_VALUE) != 0) {
                    frame.label -= Int.MIN_VALUE
                    frame
                } else {
                    CatchingEmitContinuation(this, frame)
                }
                val result = continuation.result
                when (continuation.label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        try {
                            // The owner is saved in the frame so that the resume branch can still
                            // record failures into this collector's target.
                            continuation.owner = this
                            continuation.label = 1
                            if (source.emit(value, continuation) === suspended) {
                                unit = suspended
                            }
                            return unit
                        } catch (thr: Throwable) {
                            // Failures raised synchronously by the downstream emit are recorded
                            // and then rethrown unchanged.
                            owner.target.element = thr
                            throw thr
                        }
                    }
                    1 -> {
                        owner = continuation.owner
                        try {
                            // A failure delivered on resume is rethrown here and caught below, so
                            // it is recorded the same way as a synchronous one.
                            ResultChecks.throwIfFailure(result)
                            return unit
                        } catch (thr: Throwable) {
                            owner.target.element = thr
                            throw thr
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
