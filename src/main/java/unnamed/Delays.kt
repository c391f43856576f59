package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kotlinx.coroutines' delay: with the caller's continuation, or (Int overload) from a suspend
 * function.
 */
object Delays {
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    suspend fun delay(timeMillis: Int) {
        kotlinx.coroutines.delay(timeMillis.toLong())
    }
}
