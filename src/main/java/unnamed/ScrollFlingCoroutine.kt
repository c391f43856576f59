/*
 * A suspend lambda over a FlingOwner that runs one of four fling actions on owner.flingSpec,
 * chosen by caseIndex and run once with the stored velocity. Cases 0 and 2 call settle with false
 * and true, and case 1 runs a DecayHolder under scrollWithPriority at UserInput priority. The
 * default case passes the velocity to FlingStopDispatch.onFlingStoppedFrame. invoke never runs the
 * receiver itself: it builds a fresh instance, via create or directly for the default case, and
 * calls invokeSuspend with Unit. The started flag marks that the single suspending call has been
 * made, so a resume only checks the result.
 */
package unnamed


class ScrollFlingCoroutine : CoroutineLambda, TwoArgFunction {
    var started: Boolean = false
    val caseIndex: Byte
    val flingBehavior: FlingOwner
    /**
     * The velocity is held as a packed Long. For the default case it is filled in after
     * construction from a DecayAmount argument; for cases 0 to 2 it is copied from the creating
     * instance.
     */
    var velocity: Long = 0L

    constructor(
        flingBehavior: FlingOwner,
        velocity: Long,
        continuation: Continuation?,
        caseIndex: Byte,
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.flingBehavior = flingBehavior
        this.velocity = velocity
    }

    /**
     * This constructor is used only for the default case. It fixes caseIndex at 3 and leaves
     * velocity at 0 until the caller assigns it.
     */
    constructor(flingBehavior: FlingOwner, continuation: Continuation?) : super(2, continuation) {
        caseIndex = 3
        this.flingBehavior = flingBehavior
    }

    /**
     * For cases 0 to 2 the value argument is unused and the velocity carries over. Any other
     * caseIndex, 3 or higher, takes the else branch, where value must be a DecayAmount whose
     * packedValue becomes the new velocity.
     */
    override fun create(continuation: Continuation?, value: Any?): Continuation {
        when (caseIndex.toInt()) {
            0 -> {
                val velocity = this.velocity
                return ScrollFlingCoroutine(flingBehavior, velocity, continuation, 0)
            }
            1 -> {
                val velocity = this.velocity
                return ScrollFlingCoroutine(flingBehavior, velocity, continuation, 1)
            }
            2 -> {
                val velocity = this.velocity
                return ScrollFlingCoroutine(flingBehavior, velocity, continuation, 2)
            }
            else -> {
                val coroutine = ScrollFlingCoroutine(flingBehavior, continuation)
                coroutine.velocity = (value as DecayAmount).packedValue
                return coroutine
            }
        }
    }

    /**
     * Cases 0 to 2 expect a CoroutineScopeHandle as the first argument, while the default case
     * expects a DecayAmount. Passing the other type fails with a ClassCastException.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (caseIndex.toInt()) {
            0 -> {
                val scope = value as CoroutineScopeHandle
                return (create(continuation as Continuation, scope) as ScrollFlingCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val scope = value as CoroutineScopeHandle
                return (create(continuation as Continuation, scope) as ScrollFlingCoroutine).invokeSuspend(unit)
            }
            2 -> {
                val scope = value as CoroutineScopeHandle
                return (create(continuation as Continuation, scope) as ScrollFlingCoroutine).invokeSuspend(unit)
            }
            else -> {
                val packed = (value as DecayAmount).packedValue
                val cont = continuation as Continuation
                val coroutine = ScrollFlingCoroutine(flingBehavior, cont)
                coroutine.velocity = packed
                return coroutine.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Cases 0 to 2 return Unit after a call that did not suspend, dropping the call's own
        // result. The default case instead returns the value from onFlingStoppedFrame.
        var outcome: Any? = UnitValue.INSTANCE
        val owner = flingBehavior
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            0 -> {
                val started = started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollScope = owner.flingSpec
                    val velocity = velocity
                    this.started = true
                    // Only the suspension marker is passed up; any other result from settle gives
                    // way to Unit.
                    if (scrollScope.settle(velocity, false, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val started = started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollScope = owner.flingSpec
                    val scroll = DecayHolder(velocity, null, 1)
                    this.started = true
                    if (scrollScope.scrollWithPriority(ScrollPriority.UserInput, scroll, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val started = started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollScope = owner.flingSpec
                    val velocity = velocity
                    this.started = true
                    // This case is the same as case 0, except that settle receives true as its
                    // second argument.
                    if (scrollScope.settle(velocity, true, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                var value: Any? = result
                val started = started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val velocity = velocity
                    val scrollScope = owner.flingSpec
                    this.started = true
                    // Unlike the other cases, this result is returned as it is. On resume, the
                    // resumed result is returned instead.
                    value = FlingStopDispatch.onFlingStoppedFrame(scrollScope, velocity, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}
