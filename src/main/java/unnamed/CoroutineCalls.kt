package unnamed

import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' withContext for the tree's suspend blocks (run with the scope as receiver). */
object CoroutineCalls {
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? =
        kotlinx.coroutines.withContext(context) { callSuspend(block, this) }
}
