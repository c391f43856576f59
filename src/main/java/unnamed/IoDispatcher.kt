package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The IO dispatcher under the tree's name: hands every block on to kotlinx.coroutines'
 * Dispatchers.IO.
 */
object IoDispatcher : CoroutineDispatcher() {
    @JvmField val io: IoDispatcher = this

    @JvmField val dispatcher: IoDispatcher = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    override fun toString(): String = "Dispatchers.IO"
}
