package unnamed

import androidx.room.PooledConnection
import androidx.room.RoomDatabase
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

// Room's trigger-based invalidation tracker as its table-observing flow sees it (BillingCoroutine
// kind 12) and its trigger sync does (EnumBatchCollector.kt) under the tree's names.

typealias ResultCollector = FlowCollector<Any?>
typealias DatabaseHandle = RoomDatabase
typealias ExecutionContext = CoroutineContext
typealias InvalidationSource = Flow<Any?>

/** FlowCollector.emit, called with the caller's continuation. */
fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * The observed tables' state: how many observers each table id has (counts) and whether the
 * triggers must be synced again (enabled), under lock.
 */
class SharedState(tableCount: Int) {
    @JvmField
    val lock: Any? = ReentrantLock()

    @JvmField
    var counts: Any? = LongArray(tableCount)

    @JvmField
    var enabled: Boolean = false
}

/** The tracker: its database, the observed tables' state and the invalidated table ids it publishes. */
abstract class PaletteSource(@JvmField val database: Any?, tableCount: Int) {
    @JvmField
    val cache: Any? = SharedState(tableCount)

    @JvmField
    val invalidations: Any? = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Brings the database's triggers in line with the observed tables (with the caller's continuation). */
    abstract fun syncTriggers(continuation: Continuation<Any?>): Any?

    /** Starts tracking the table of this id on the connection (an observer was added; with the caller's continuation). */
    abstract fun applyAt(connection: PooledConnection, tableId: Int, continuation: Continuation<Any?>): Any?

    /** Stops tracking the table of this id on the connection (its last observer went; with the caller's continuation). */
    abstract fun revertAt(connection: PooledConnection, tableId: Int, continuation: Continuation<Any?>): Any?
}

/** The tracker's trigger sync (tag 24). */
class SyncBlock(arity: Int, completion: Continuation<Any?>?, @JvmField val tracker: PaletteSource) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = tracker.syncTriggers(continuation as Continuation<Any?>)
}

/** The database's coroutine context for its queries (outside a transaction). */
object DatabaseContexts {
    @JvmStatic
    fun transactionContext(database: RoomDatabase, inTransaction: Boolean, continuation: Continuation<Any?>): Any? =
        if (inTransaction) database.transactionExecutor.asCoroutineDispatcher() else database.queryExecutor.asCoroutineDispatcher()
}

/** withContext(context) { block }, called with the caller's continuation. */
object ContextSwitch {
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<Any?>): Any? =
        suspend { withContext(context) { callSuspend(block, this) } }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Turns each set of invalidated table ids into the names of the observed tables among them and
 * emits them when there are any (tag 4); last keeps the names last emitted.
 */
class InvalidationCollector(
    @JvmField val last: ObjectHolder,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val tableNames: Array<String>,
    @JvmField val tableIds: IntArray,
    @JvmField val tag: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val invalidated = value as Set<*>
        val tables = tableIds.indices.filter { tableIds[it] in invalidated }.map { tableNames[it] }.toSet()
        if (tables.isNotEmpty()) {
            last.element = tables
            collector.emit(tables)
        }
    }
}
