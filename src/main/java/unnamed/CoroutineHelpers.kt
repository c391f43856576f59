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

    /** A flow collector's ensureActive (fails once the collector was cancelled, as a transformLatest's). */
    @JvmStatic
    fun checkActive(collector: kotlinx.coroutines.flow.FlowCollector<*>) = FlowInternals.ensureActive(collector)

    /** combine's combineInternal with the caller's continuation: the transform gets the flows' latest values. */
    @JvmStatic
    fun combineInto(
        continuation: Continuation<Any?>,
        collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: Any?,
        flows: Array<out kotlinx.coroutines.flow.Flow<Any?>>,
    ): Any? = FlowInternals.combine(collector, arrayOf(*flows), arrayFactory, transform as Function3<*, *, *, *>, continuation)
}
