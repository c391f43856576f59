@file:Suppress("FunctionName")

package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/*
 * The names ReferenceLoaderCoroutine.kt and StateValueResetter.kt use, written from their calls.
 */

/** ReferenceLoaderCoroutine's owner: a DataStore and the last value read from it. */
interface ActionHost {
    val dataStore: DataStore<*>
    val cachedValue: MutableStateFlow<Any?>
}

/** ReferenceLoaderCoroutine's collector: each value of the store becomes the cached value. */
fun StateValueResetter(cachedValue: MutableStateFlow<Any?>): FlowCollector<Any?> =
    FlowCollector { cachedValue.value = it }

/** kotlinx's Flow.first under the tree's name. */
object FlowTerminals {
    suspend fun firstValue(flow: Flow<Any?>): Any? = flow.first()
}

/** StateValueResetter's action: takes the event and the caller's continuation. */
fun interface un4 {
    fun a(event: Any?, continuation: oz0): Any?
}

/** StateValueResetter's state value, and its two wrappings (id5 when wrapped, gd5 otherwise). */
open class hd5
class id5(@JvmField val value: hd5)
class gd5(@JvmField val value: hd5)
