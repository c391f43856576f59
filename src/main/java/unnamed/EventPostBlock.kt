package unnamed

import kotlin.coroutines.Continuation

class EventPostBlock(
    val owner: EventTarget,
    val channel: CollectorCoroutine,
    completion: Continuation<*>?,
    val kind: Byte,
) : SuspendLambda(2, completion), SuspendFunction {
    /**
     * Set just before posting, so a later invokeSuspend only checks the incoming result and does
     * not post a second time.
     */
    var started = false

    /**
     * Keeps the kind and the same owner and channel, and ignores `value`, so a new instance posts
     * the same type of event again.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (kind.toInt()) {
            0 -> EventPostBlock(owner, channel, completion, 0.toByte())
            else -> EventPostBlock(owner, channel, completion, 1.toByte())
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<*>?, scope as ScopeHandle?) as EventPostBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val running = started
                if (running) {
                    if (!running) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume only rethrows a failed result; it does not post again.
                    Results.throwOnFailure(result)
                } else {
                    // A failed input throws here, before any event is built, so a failure posts
                    // nothing.
                    Results.throwOnFailure(result)
                    val event = DefaultEvent(channel)
                    started = true
                    EventDispatch.post(owner, event)
                }
                Unit
            }
            else -> {
                val running = started
                if (running) {
                    if (!running) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    // Same order as kind 0: the failure check comes before building and posting
                    // the SecondaryEvent.
                    Results.throwOnFailure(result)
                    val event = SecondaryEvent(channel)
                    started = true
                    EventDispatch.post(owner, event)
                }
                Unit
            }
        }
    }
}
