/*
 * A flow-transform lambda: invoke puts the collector and the incoming state into a fresh copy and
 * runs that copy. Kind 0 reads QuickState.enabled, sets the repository speed to -1.0f if enabled
 * or to 0.5f otherwise, and emits a wrapped flow of that value with emitAll. Kind 1 sets the speed
 * to QuickState2.value and emits it directly. The repository is written before emission, so the
 * speed changes even if emitting fails. A resume after emitting only rethrows a failure and
 * completes.
 */
package unnamed

// Emits a wrapped speed value after applying it to the theme repository; kind 0 derives it from a flag, kind 1 passes it through
class SpeedAdjustmentCoroutine(
    val kind: Byte,
    continuation: CoroutineContinuation?,
    val subscriptionHandler: SubscriptionHandler
) : SuspendLambdaBase(3, continuation), Invokable3 {

    var started = false
    var collector: ValueCollector? = null
    var value: Any? = null

    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? {
        val done = UnitValue.INSTANCE
        val handler = subscriptionHandler
        val target = collector as ValueCollector?
        val frame = continuation as CoroutineContinuation?

        return when (kind) {
            // Only kind 0 keeps its value; any other byte produces a copy with kind 1.
            0.toByte() -> {
                val lambda = SpeedAdjustmentCoroutine(0.toByte(), frame, handler)
                lambda.collector = target
                lambda.value = value
                lambda.invokeSuspend(done)
            }
            else -> {
                val lambda = SpeedAdjustmentCoroutine(1.toByte(), frame, handler)
                lambda.collector = target
                lambda.value = value
                lambda.invokeSuspend(done)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val handler = subscriptionHandler
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val done = UnitValue.INSTANCE

        if (kind.toInt() == 0) {
            if (started) {
                if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                val scope = collector
                // The value must be a QuickState for kind 0, or the cast throws.
                val enabled = (value as QuickState).enabled
                val repository = handler.themeRepository
                // Example: enabled true sets -1.0f and emits a wrapper of -1.0f; false sets 0.5f
                // and emits 0.5f.
                val flow = if (enabled) {
                    repository.setSpeed(-1.0f)
                    ContinuationResult(ContinuationResult2(-1.0f), 9)
                } else {
                    repository.setSpeed(0.5f)
                    ContinuationResult(ContinuationResult2(0.5f), 9)
                }
                // started is set before emitting so that the resume skips straight to completion.
                collector = null; value = null; started = true
                if (ChannelUtil.emitAll(scope, flow, this) === suspended) return suspended
            }
        } else {
            if (started) {
                if (!started) { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                val scope = collector
                // For kind 1 the value must be a QuickState2.
                val state = value as QuickState2
                handler.themeRepository.setSpeed(state.value)
                val wrapped = ContinuationResult2(state.value)
                collector = null; value = null; started = true
                // A null collector throws here. Kind 0 instead hands its collector to emitAll
                // unchecked.
                if (scope!!.emit(wrapped, this) === suspended) return suspended
            }
        }
        // Both kinds end here, whether the emission completed at once or the frame was resumed.
        return done
    }
}
