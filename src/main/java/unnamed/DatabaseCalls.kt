package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/** Room's connection runner (performSuspending) as the DAO implementations call it. */
object DatabaseCalls {
    suspend fun perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        performSuspending(db, isReadOnly, inTransaction, block)
}
