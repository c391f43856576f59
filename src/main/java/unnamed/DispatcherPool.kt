package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the repositories switch to. */
object DispatcherPool {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}
