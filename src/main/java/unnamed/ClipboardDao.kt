/*
 * Runs the clipboard table's operations on Room connections using prepared SQLite statements. Each
 * write (insert, setPinned, unpinAll and delete) goes through performSuspending with the flags
 * false and true, while count uses true and false. The update and delete counts come from SQLite's
 * changes() function, read on the same connection right after each statement steps. getAll builds
 * its list with ClipboardLoader kind 0 each time Flows.observe fires for the clipboard table.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** DAO of the clipboard table. */
interface ClipboardDao {
    val db: RoomDatabase

    suspend fun insert(item: LoaderResult): Long

    suspend fun setPinned(id: Long, pinned: Boolean): Int

    suspend fun unpinAll(): Int

    suspend fun delete(ids: List<Long>): Int

    suspend fun count(): Int

    /** Newest first, as the clipboard panel lists them. */
    fun getAll(): Flow<List<LoaderResult>>
}

/** The clipboard DAO implementation, under the name the clipboard panel and its queries use. */
class ClipboardDatabase(override val db: RoomDatabase) : ClipboardDao {
    @JvmField
    val dateConverter = DateConverter()

    /** Room's insert adapter of clipboard rows (also used on a connection by TaggedLambda kind 6). */
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<LoaderResult>() {
        // nullif(?, 0) binds NULL instead of an id of 0, so an entry that has not been stored yet
        // never writes id 0 itself.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `clipboard` (`id`,`content`,`uri`,`create_at`,`pinned`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LoaderResult) {
            // The bind positions follow the column order of the INSERT statement, from id at 1 to
            // type at 6.
            statement.bindLong(1, entity.id)
            val content = entity.content
            // Content may be null. The uri is bound as text without a null branch.
            if (content == null) statement.bindNull(2) else statement.bindText(2, content)
            statement.bindText(3, entity.uri)
            // createAt is stored as the text that DateConverter.formatDate produces.
            statement.bindText(4, DateConverter.formatDate(entity.createAt))
            // pinned is stored as 1 or 0.
            statement.bindLong(5, if (entity.pinned) 1L else 0L)
            statement.bindLong(6, entity.type.toLong())
        }
    }

    /**
     * Returns the id of the inserted row.
     */
    override suspend fun insert(item: LoaderResult): Long = performSuspending(db, false, true) { connection ->
        insertAdapter.insertAndReturnId(connection, item)
    }

    override suspend fun setPinned(id: Long, pinned: Boolean): Int = performSuspending(db, false, true) { connection ->
        val statement = connection.prepare("UPDATE `clipboard` SET `pinned` = ? WHERE `id` = ?")
        try {
            statement.bindLong(1, if (pinned) 1L else 0L)
            statement.bindLong(2, id)
            statement.step()
        } finally {
            statement.close()
        }
        // Read on the same connection after the UPDATE statement, so the result is 0 when no row
        // has that id.
        longResult(connection, "SELECT changes()").toInt()
    }

    /**
     * The result must be an Int, otherwise the cast fails.
     */
    override suspend fun unpinAll(): Int = performSuspending(db, false, true) { connection ->
        SwitchAction(21.toByte()).invoke(ConnectionAdapter(connection)) as Int
    }

    override suspend fun delete(ids: List<Long>): Int = performSuspending(db, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM `clipboard` WHERE `id` = ?")
        var deleted = 0
        try {
            for (id in ids) {
                statement.bindLong(1, id)
                statement.step()
                // Resetting the statement lets it step again with the next id's binding.
                statement.reset()
                // Adds the rows removed for this id. For example, ids [3, 3, 9] where 3 and 9
                // exist give 1 + 0 + 1 = 2.
                deleted += longResult(connection, "SELECT changes()").toInt()
            }
        } finally {
            statement.close()
        }
        deleted
    }

    override suspend fun count(): Int = performSuspending(db, true, false) { connection ->
        SwitchAction(22.toByte()).invoke(ConnectionAdapter(connection)) as Int
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAll(): Flow<List<LoaderResult>> =
        Flows.observe(db, false, arrayOf("clipboard"), ClipboardLoader(this, 0)) as Flow<List<LoaderResult>>

    private fun longResult(connection: SQLiteConnection, sql: String): Long {
        val statement = connection.prepare(sql)
        try {
            // A query that returns no row gives 0.
            return if (statement.step()) statement.getLong(0) else 0L
        } finally {
            statement.close()
        }
    }
}
