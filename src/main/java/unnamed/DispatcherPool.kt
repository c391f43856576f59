package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the repositories switch to. */
object DispatcherPool {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    /** Work off the main thread that is not IO: kotlinx.coroutines' Default dispatcher. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default
}
