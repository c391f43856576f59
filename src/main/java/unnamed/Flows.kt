package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

object Flows {
    /** Re-runs the query body whenever one of the tables changes (Room's createFlow). */
    @JvmStatic
    fun observe(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, query: BooleanCallback): Flow<Any?> =
        createFlow(db, inTransaction, tables) { query.invoke(ConnectionAdapter(it)) }

    @JvmStatic
    fun getColumnIndex(cursor: SqlCursor, name: String): Int {
        for (i in 0 until cursor.getColumnCount()) {
            if (cursor.getColumnName(i) == name) return i
        }
        // Room's statement helper also finds `name` when the column came back quoted
        for (i in 0 until cursor.getColumnCount()) {
            if (cursor.getColumnName(i) == "`$name`") return i
        }
        return -1
    }

    @JvmStatic
    fun columnIndexOrThrow(cursor: SqlCursor, name: String): Int {
        val index = getColumnIndex(cursor, name)
        if (index >= 0) return index
        val columns = (0 until cursor.getColumnCount()).joinToString { cursor.getColumnName(it) }
        throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$columns]")
    }

    /** kotlinx.coroutines' flow operators, the tree's suspend blocks standing for the lambdas. */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    @JvmStatic
    fun <T> stateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** A flow whose producer block sends its values (kotlinx's callbackFlow). */
    fun fromBlock(block: suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit): Flow<Any?> =
        kotlinx.coroutines.flow.callbackFlow(block)

    @JvmStatic
    fun <T> merge(vararg flows: Flow<T>): Flow<T> = kotlinx.coroutines.flow.merge(*flows)

    /** The flow's values, each handed to the tree's transformLatest block (collector, value). */
    @JvmStatic
    fun combine(flow: Flow<Any?>, transform: Any?): Flow<Any?> =
        flow.transformLatest { callSuspend(transform, this, it) }

    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun flatMapLatest(flow: Flow<Any?>, transform: Any?): Flow<Any?> =
        @Suppress("UNCHECKED_CAST")
        flow.flatMapLatest { callSuspend(transform, it) as Flow<Any?> }

    /** collectLatest with the caller's continuation: each value runs the action, a newer one cancels it. */
    @JvmStatic
    fun collectLatest(flow: Flow<Any?>, action: Any?, continuation: Continuation<Any?>): Any? =
        suspend { flow.collectLatest { callSuspend(action, it) } }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>, flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { collector.emitAll(flow) }.startCoroutineUninterceptedOrReturn(continuation)
}
