package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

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
}
