package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Room's connection runner (performSuspending) as the DAO implementations call it. */
object DatabaseCalls {
    suspend fun perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        performSuspending(db, isReadOnly, inTransaction, block)

    /** The same with the caller's continuation, the query getting the connection as the tree's ConnectionAdapter. */
    @JvmStatic
    fun performSuspending(continuation: Continuation<Any?>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, query: BooleanCallback): Any? =
        suspend { perform(db, isReadOnly, inTransaction) { query.invoke(ConnectionAdapter(it)) } }.startCoroutineUninterceptedOrReturn(continuation)
}
