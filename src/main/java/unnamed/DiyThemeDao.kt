/*
 * Stores and reads DIY themes in the diy_theme table through Room's driver-level API. Writes run
 * through performSuspending as writable transactions. Reads are createFlow flows, which run their
 * query again whenever diy_theme changes. bindTheme writes a row and read reads it back, with the
 * same column layout: the category list goes through Mutex, the dates through DateConverter, and
 * the status as its enum name. observeAll drops drafts after the query, not in SQL.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** DAO of the diy_theme table (themes made in the DIY editor). */
interface DiyThemeDao {
    val db: RoomDatabase

    suspend fun insert(theme: DiyTheme): Long

    suspend fun delete(id: Long, customId: Int): Int

    fun getAll(): Flow<List<DiyTheme>>

    fun getDiyTheme(id: Long, customId: Int): Flow<DiyTheme?>

    /** The themes of that name whose status is not the given one (the saved ones, given Draft). */
    fun getDiyThemeByName(name: String, status: ThemeStatus): Flow<List<DiyTheme>>

    /**
     * Drafts stay in getAll's own results, and every table change re-filters the whole list.
     */
    companion object {
        /** The saved themes (an unsaved draft is not listed). */
        @JvmStatic
        fun observeAll(dao: DiyThemeDao): Flow<List<DiyTheme>> = dao.getAll().map { themes -> themes.filter { it.themeStatus != ThemeStatus.Draft } }
    }
}

class DiyThemeDaoImpl(override val db: RoomDatabase) : DiyThemeDao {
    /** Writes a new theme, or rewrites the one with the same custom_id. */
    private val upsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<DiyTheme>() {
            // A customId of 0 goes through nullif and is stored as NULL.
            override fun createQuery(): String =
                "INSERT OR ABORT INTO `diy_theme` (`id`,`custom_id`,`name`,`folder`,`preview_image`,`category`,`ordering`,`type`,`create_at`,`update_at`,`theme_status`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: DiyTheme) = bindTheme(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<DiyTheme>() {
            // Both adapters bind parameters 1 to 11 with bindTheme, so this SET list must keep the
            // INSERT's column order.
            override fun createQuery(): String =
                "UPDATE OR ABORT `diy_theme` SET `id` = ?,`custom_id` = ?,`name` = ?,`folder` = ?,`preview_image` = ?,`category` = ?,`ordering` = ?,`type` = ?,`create_at` = ?,`update_at` = ?,`theme_status` = ? WHERE `custom_id` = ?"

            override fun bind(statement: SQLiteStatement, entity: DiyTheme) {
                bindTheme(statement, entity)
                // Parameter 12 picks the row by the entity's own customId, so a theme with
                // customId 7 rewrites the row whose custom_id is 7. Here a 0 is bound as 0, with
                // no nullif.
                statement.bindLong(12, entity.customId.toLong())
            }
        },
    )

    /**
     * The upsert tries the INSERT first and falls back to the UPDATE when a uniqueness conflict
     * aborts it.
     */
    override suspend fun insert(theme: DiyTheme): Long = performSuspending(db, false, true) { connection ->
        upsertAdapter.upsertAndReturnId(connection, theme)
    }

    /**
     * A row is removed only if both keys match, and the result is the count removed, 0 when none
     * matched.
     */
    override suspend fun delete(id: Long, customId: Int): Int = performSuspending(db, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM diy_theme WHERE id = ? AND custom_id = ?")
        try {
            statement.bindLong(1, id)
            statement.bindLong(2, customId.toLong())
            statement.step()
        } finally {
            statement.close()
        }
        // changes() counts the rows changed by the connection's last statement, so it must run on
        // this connection straight after the DELETE.
        val changes = connection.prepare("SELECT changes()")
        try {
            changes.step()
            changes.getLong(0).toInt()
        } finally {
            changes.close()
        }
    }

    /**
     * Newest first, ordered by the update_at text that DateConverter.formatDate wrote. The empty
     * bind block leaves the query with no parameters.
     */
    override fun getAll(): Flow<List<DiyTheme>> = query("SELECT * FROM diy_theme ORDER BY update_at DESC") {}

    override fun getDiyTheme(id: Long, customId: Int): Flow<DiyTheme?> =
        createFlow(db, false, arrayOf("diy_theme")) { connection ->
            val statement = connection.prepare("SELECT * FROM diy_theme WHERE id = ? AND custom_id = ? LIMIT 1")
            try {
                statement.bindLong(1, id)
                statement.bindLong(2, customId.toLong())
                // When step returns false, no row has both keys and the flow emits null.
                if (statement.step()) read(statement) else null
            } finally {
                statement.close()
            }
        }

    override fun getDiyThemeByName(name: String, status: ThemeStatus): Flow<List<DiyTheme>> =
        query("SELECT * FROM diy_theme WHERE name = ? AND theme_status != ?") {
            it.bindText(1, name)
            // The status is compared by its enum name, the same text bindTheme stores, so passing
            // Draft returns that name's rows in every other status.
            it.bindText(2, status.name)
        }

    /**
     * Shared by the list queries. Every row the statement steps to is read into the list, and the
     * statement is closed even if read throws.
     */
    private fun query(sql: String, bind: (SQLiteStatement) -> Unit): Flow<List<DiyTheme>> =
        createFlow(db, false, arrayOf("diy_theme")) { connection ->
            val statement = connection.prepare(sql)
            try {
                bind(statement)
                val result = ArrayList<DiyTheme>()
                while (statement.step()) result.add(read(statement))
                result
            } finally {
                statement.close()
            }
        }

    companion object {
        private fun bindTheme(statement: SQLiteStatement, theme: DiyTheme) {
            statement.bindLong(1, theme.id)
            statement.bindLong(2, theme.customId.toLong())
            statement.bindText(3, theme.name)
            statement.bindText(4, theme.folder)
            statement.bindText(5, theme.previewImage)
            // The category list is stored as a single text made by Mutex.fromList.
            statement.bindText(6, Mutex.fromList(theme.category))
            statement.bindLong(7, theme.ordering.toLong())
            statement.bindLong(8, theme.type.toLong())
            statement.bindText(9, DateConverter.formatDate(theme.createAt))
            statement.bindText(10, DateConverter.formatDate(theme.updateAt))
            statement.bindText(11, theme.themeStatus.name)
        }

        /**
         * Columns are found by name, so SELECT * may return them in any order. A missing column
         * throws, and valueOf throws IllegalArgumentException on a theme_status text that names no
         * ThemeStatus.
         */
        @JvmStatic
        fun read(statement: SQLiteStatement): DiyTheme = DiyTheme(
            statement.getLong(getColumnIndexOrThrow(statement, "id")),
            statement.getLong(getColumnIndexOrThrow(statement, "custom_id")).toInt(),
            statement.getText(getColumnIndexOrThrow(statement, "name")),
            statement.getText(getColumnIndexOrThrow(statement, "folder")),
            statement.getText(getColumnIndexOrThrow(statement, "preview_image")),
            Mutex.toList(statement.getText(getColumnIndexOrThrow(statement, "category"))),
            statement.getLong(getColumnIndexOrThrow(statement, "ordering")).toInt(),
            statement.getLong(getColumnIndexOrThrow(statement, "type")).toInt(),
            DateConverter.parseDate(statement.getText(getColumnIndexOrThrow(statement, "create_at"))),
            DateConverter.parseDate(statement.getText(getColumnIndexOrThrow(statement, "update_at"))),
            ThemeStatus.valueOf(statement.getText(getColumnIndexOrThrow(statement, "theme_status"))),
        )
    }
}
