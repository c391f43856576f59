package unnamed

import kotlin.coroutines.Continuation

class ViewModelLoadBlock(
    val owner: ViewModelOwner,
    completion: Continuation<*>?,
    val kind: Byte,
) : SuspendLambda(2, completion), SuspendFunction {
    /**
     * Set just before the one suspending call so that the next invokeSuspend counts as a resume
     * with the awaited value.
     */
    var started = false

    /**
     * Any kind other than 0 or 1 is rebuilt as kind 2, and `value` is ignored.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (kind.toInt()) {
            0 -> ViewModelLoadBlock(owner, completion, 0.toByte())
            1 -> ViewModelLoadBlock(owner, completion, 1.toByte())
            else -> ViewModelLoadBlock(owner, completion, 2.toByte())
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The scope is only cast; the new block starts with Unit as its input.
        return (create(completion as Continuation<*>?, scope as ScopeHandle?) as ViewModelLoadBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = result
        return when (kind.toInt()) {
            0 -> {
                val running = started
                if (running) {
                    if (running) {
                        // On resume, the incoming value is the awaited result. It is returned once
                        // the failure check passes.
                        Results.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    val repository = owner.themeRepository
                    started = true
                    // SuspendingAction gets the repository and a null continuation, and the
                    // dispatcher switch is left to withContext.
                    value = CoroutineRunner.withContext(DispatcherPool.background, SuspendingAction(repository, null), this)
                    // Either way `value` is returned: a suspension marker goes up to the caller,
                    // and a direct result ends the block.
                    if (value === suspended) value = suspended
                }
                value
            }
            1 -> {
                val running = started
                if (running) {
                    if (running) {
                        Results.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    // The data flow is read from the store at run time, so each invocation takes a
                    // fresh flow.
                    val source = owner.store.data()
                    started = true
                    value = FlowValues.first(source, this)
                    if (value === suspended) value = suspended
                }
                value
            }
            else -> {
                val running = started
                if (running) {
                    if (running) {
                        Results.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    // Kind 2 does the same steps as kind 1, with the same source and the same
                    // FlowValues.first call.
                    val source = owner.store.data()
                    started = true
                    value = FlowValues.first(source, this)
                    if (value === suspended) value = suspended
                }
                value
            }
        }
    }
}
