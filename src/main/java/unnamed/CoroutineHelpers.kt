package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

/**
 * kotlinx.coroutines' yield, isActive, coroutineScope { } and the standard library's intercepted
 * under the tree's names.
 */
object CoroutineHelpers {
    @JvmStatic
    suspend fun yieldNow() = yield()

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

    /** coroutineScope { block } with the caller's continuation. */
    @JvmStatic
    fun runInScope(block: Any?, continuation: Continuation<Any?>): Any? = CoroutineScopes.launch(block, continuation)
}
