/*
 * Delivers a VariantEvent for variant to repository, then SignalEvent.NOTIFY to receiver, as a
 * two-step coroutine tracked by label. invoke builds a fresh instance through create, so label
 * starts at 0, and runs it. Both tag branches do the same work. The tag only survives create, with
 * 0 kept and any other value becoming 1.
 */
package unnamed

class WarmUpCoroutine(
    @JvmField val repository: Repository,
    @JvmField val variant: Variant,
    @JvmField val receiver: EventReceiver,
    completion: CoroutineContinuation,
    @JvmField val tag: Byte
) : SuspendingLambda(2, completion), TwoArgCallable {
    /**
     * 0 before the first run, 1 once the repository delivery is under way, and 2 once the notify
     * is sent.
     */
    @JvmField
    var label: Byte = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                val state = label.toInt()
                // Resuming with label 1 rethrows any failure and goes on to the notify; label 2
                // just finishes; any other value reports a resume before invoke.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return UnitResult.INSTANCE
                        }
                        Failures.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        // Reached only if raiseIllegalState returns.
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val event = VariantEvent(variant)
                    label = 1
                    // Its return value is not checked, so the run does not suspend here and goes
                    // straight on to the notify.
                    DispatchHelpers.deliver(repository, event)
                }
                label = 2
                DispatchHelpers.deliver(receiver, SignalEvent.NOTIFY)
                return UnitResult.INSTANCE
            }

            else -> {
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return UnitResult.INSTANCE
                        }
                        Failures.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val event = VariantEvent(variant)
                    label = 1
                    DispatchHelpers.deliver(repository, event)
                }
                label = 2
                DispatchHelpers.deliver(receiver, SignalEvent.NOTIFY)
                return UnitResult.INSTANCE
            }
        }
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        val scope = o as CoroutineScopeHandle
        // The scope is cast, but create does not keep it.
        val create = create(o2 as CoroutineContinuation, scope) as WarmUpCoroutine
        return create.invokeSuspend(UnitResult.INSTANCE)
    }

    override fun create(create: CoroutineContinuation, obj: Any?): CoroutineContinuation {
        return when (tag.toInt()) {
            0 -> WarmUpCoroutine(
                repository = repository, variant = variant, receiver = receiver, completion = create, tag = 0
            )

            else -> WarmUpCoroutine(
                repository = repository, variant = variant, receiver = receiver, completion = create, tag = 1
            )
        }
    }
}
