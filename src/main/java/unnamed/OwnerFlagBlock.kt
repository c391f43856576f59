package unnamed

import kotlin.coroutines.Continuation

class OwnerFlagBlock(
    val host: FlagOwner,
    completion: Continuation<*>?,
    val kind: Byte,
) : SuspendLambda(2, completion), SuspendFunction {
    /**
     * Records only that the host call has been started; it holds no value read from `host`.
     */
    var flagSet = false

    /**
     * Keeps the kind and host and ignores `value`, so each invocation makes the host call again on
     * a fresh instance.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (kind.toInt()) {
            0 -> OwnerFlagBlock(host, completion, 0.toByte())
            else -> OwnerFlagBlock(host, completion, 1.toByte())
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<*>?, scope as ScopeHandle?) as OwnerFlagBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                var outcome: Any? = Unit
                val started = flagSet
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Set before the host call so that, if the host suspends and later resumes
                    // this block, the resume branch runs.
                    flagSet = true
                    // A non-suspended return from propagateFlag is discarded and the block
                    // finishes with Unit.
                    if (host.propagateFlag(this) === suspended) outcome = suspended
                }
                outcome
            }
            else -> {
                var outcome: Any? = Unit
                val started = flagSet
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    flagSet = true
                    // Same pattern for refreshFlag: only the suspended marker is passed on, and
                    // any other return becomes Unit.
                    if (host.refreshFlag(this) === suspended) outcome = suspended
                }
                outcome
            }
        }
    }
}
