/*
 * Emits signal to owner's signalChannel once, with tag choosing the form: 0 wraps it in
 * SignalWrapper, 1 sends it as is, and any other value wraps it in SignalEnvelope. invoke makes a
 * fresh copy through create and runs it. If the channel is null, the run finishes with Unit and
 * nothing is sent. isResumed is set before emit, so when emit suspends, the later resumption only
 * rethrows a failure and returns Unit.
 */
package unnamed

class ExternalSignalCoroutine(
    @JvmField val owner: SignalOwner,
    @JvmField val signal: Signal,
    originalSuspendableLambda: CoroutineContinuation,
    @JvmField val tag: Byte
) : SuspendingLambda(2, originalSuspendableLambda), TwoArgCallable {
    @JvmField
    var isResumed: Boolean = false

    /**
     * Keeps the tag; any tag other than 0 or 1 becomes 2, which takes the same branch in
     * invokeSuspend.
     */
    override fun create(oz: CoroutineContinuation, o: Any?): CoroutineContinuation {
        return when (tag.toInt()) {
            0 -> ExternalSignalCoroutine(owner, signal, oz, 0)
            1 -> ExternalSignalCoroutine(owner, signal, oz, 1)
            else -> ExternalSignalCoroutine(owner, signal, oz, 2)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = UnitResult.INSTANCE
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (tag.toInt()) {
            0 -> {
                if (isResumed) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val bridge = owner.signalChannel
                    // With no channel, nothing is sent and isResumed stays false.
                    if (bridge != null) {
                        val wrapped = SignalWrapper(signal)
                        isResumed = true
                        // Passes COROUTINE_SUSPENDED back to the caller when emit suspends;
                        // otherwise the run returns Unit.
                        if (bridge.emit(wrapped, this) == suspended) {
                            result = suspended
                        }
                    }
                }
            }

            1 -> {
                if (isResumed) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val bridge = owner.signalChannel
                    if (bridge != null) {
                        isResumed = true
                        if (bridge.emit(signal, this) == suspended) {
                            result = suspended
                        }
                    }
                }
            }

            else -> {
                if (isResumed) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val bridge = owner.signalChannel
                    if (bridge != null) {
                        val envelope = SignalEnvelope(signal)
                        isResumed = true
                        if (bridge.emit(envelope, this) == suspended) {
                            result = suspended
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Casts the scope and the continuation; create does not keep the scope.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        val scope = o as CoroutineScopeHandle
        val create = create(o2 as CoroutineContinuation, scope) as ExternalSignalCoroutine
        return create.invokeSuspend(UnitResult.INSTANCE)
    }
}
