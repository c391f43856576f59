package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CompletableDeferred
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// kotlinx.coroutines' flow pieces under the names of UiTaskCoroutine and SuspendTask (the bodies of
// transformLatest, combine and callbackFlow blocks).

typealias FlowSink = FlowCollector<Any?>
typealias FlowProducer = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias ProducerHelpers = ProduceHelpers
typealias BufferedChannel = kotlinx.coroutines.channels.Channel<Any?>

/** emitAll of a flow or a channel, with the caller's continuation. */
object FlowEmitters {
    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>, flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
        FlowInternals.emitAll(collector, flow, continuation)

    @JvmStatic
    fun emitAllFrom(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<Any?>): Any? =
        FlowInternals.emitAllFrom(collector, channel, consume, continuation)
}

object FlowContexts {
    @JvmStatic
    fun flowOn(flow: Flow<Any?>, context: CoroutineContext): Flow<Any?> = FlowInternals.flowOn(flow, context)
}

/** combine's array factory: none, so the transform gets the combined latest values as they stand. */
object ArraySuppliers {
    @JvmField
    val defaultFactory: () -> Array<Any?>? = { null }
}

object ListCopies {
    @JvmStatic
    fun toArrayList(items: Iterable<Any?>): ArrayList<Any?> = items.toCollection(ArrayList())
}

object ArrayFlattening {
    @JvmStatic
    fun flatten(lists: Array<List<*>>): List<Any?> = lists.flatMap { it }
}

/** Flow.catch: an upstream failure goes to the tree's handler block (collector, throwable). */
fun FlowWithHandler(flow: Flow<Any?>, handler: Any?): Flow<Any?> =
    flow.catch { failure -> callSuspend(handler, this, failure) }

// lifecycle's repeatOnLifecycle and the IO dispatcher under SuspendTask's names.

typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
typealias LifecycleStage = androidx.lifecycle.Lifecycle.State
typealias FlowDispatching = FlowContexts

/** repeatOnLifecycle with a tree block (run on the scope of each start) and the caller's continuation. */
object LifecycleRepeat {
    @JvmStatic
    fun repeatOnLifecycle(owner: androidx.lifecycle.LifecycleOwner, state: androidx.lifecycle.Lifecycle.State, block: Any?, continuation: Continuation<Any?>): Any? =
        suspend { owner.repeatOnLifecycle(state) { callSuspend(block, this) } }.startCoroutineUninterceptedOrReturn(continuation)
}

/** kotlinx.coroutines' IO dispatcher (its DefaultIoScheduler). */
object IoContext {
    @JvmField
    val INSTANCE: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

object DispatcherRegistry {
    @JvmField
    val io: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

// Room, kotlinx.coroutines and the standard library calls of SuspendTask's other bodies.

/** Room's performSuspending (a query on a connection of db) with the caller's continuation first. */
object RoomQueries {
    @JvmStatic
    fun performQuery(continuation: Continuation<Any?>, database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Any?): Any? =
        suspend {
            @Suppress("UNCHECKED_CAST")
            performSuspending(database, readOnly, inTransaction, block as (SQLiteConnection) -> Any?)
        }.startCoroutineUninterceptedOrReturn(continuation)
}

object DeferredFactory {
    @JvmStatic
    fun create(): CompletableDeferred<Any?> = CompletableDeferred()
}

object RangeUtils {
    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end
}

object StringMatching {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun containsText(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = contains(text, other, ignoreCase)
}
