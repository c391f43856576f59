package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines' dispatchers under the tree's name: shared is Dispatchers.Default, dispatcher the main one. */
object DispatcherHolder {
    @JvmField
    val shared: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
