package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/**
 * One session of Compose's session mutex (BillingCoroutine kind 10): its job and the value its
 * initializer made.
 */
class ScopedValue(@JvmField val job: Job, @JvmField val value: Any?)

/** Job.join, called with the caller's continuation. */
fun Job.join(continuation: Continuation<Any?>): Any? = suspend { join() }.startCoroutineUninterceptedOrReturn(continuation)
