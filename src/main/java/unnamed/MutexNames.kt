package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/** kotlinx.coroutines' Mutex under the tree's names; lock is called with the caller's continuation. */
class CoroutineMutex {
    @JvmField
    val mutex: Mutex = Mutex()

    fun lock(continuation: Continuation<Any?>): Any? = suspend { mutex.lock(null) }.startCoroutineUninterceptedOrReturn(continuation)

    fun unlock(owner: Any?) = mutex.unlock(owner)
}

typealias MutexHandle = CoroutineMutex

/** coroutineScope { block(this) }: runs the block in a child scope (BillingCoroutine kind 9). */
class ScopeBlock(@JvmField val block: Any?, completion: Continuation<Any?>?, arity: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        SuspendLambdaBase.asFunction2(block).invoke(scope, continuation)
}

/** kotlinx.coroutines' coroutineScope, isActive and the standard library's intercepted. */
object ScopeFunctions {
    @JvmStatic
    fun coroutineScope(block: Any?, continuation: Continuation<Any?>): Any? = CoroutineHelpers.runInScope(block, continuation)

    @JvmStatic
    fun isActive(scope: kotlinx.coroutines.CoroutineScope?): Boolean = CoroutineHelpers.isActive(scope!!)

    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = CoroutineHelpers.intercepted(continuation)
}
