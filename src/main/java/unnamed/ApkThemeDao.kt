/*
 * Stores and reads the apk_theme table through Room. insert writes a batch through the companion's
 * insertAll inside a suspending transaction. getAll returns a Flow that Room re-runs whenever
 * apk_theme is invalidated, so after an insert finishes, collectors get the new list sorted by
 * ordering.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.prirovo.keyboard.database.entity.ApkThemeEntity
import kotlinx.coroutines.flow.Flow

/** DAO of the apk_theme table (themes shipped as separate packages). */
interface ApkThemeDao {
    val db: RoomDatabase

    suspend fun insert(themes: List<ApkThemeEntity>)

    fun getAll(): Flow<List<ApkThemeEntity>>
}

class ApkThemeDao_Impl(override val db: RoomDatabase) : ApkThemeDao {
    override suspend fun insert(themes: List<ApkThemeEntity>) {
        // Read-only false and transaction true, so a failure partway rolls back the whole batch;
        // the row ids that insertAll returns are dropped here.
        performSuspending(db, false, true) { insertAll(it, themes) }
    }

    /**
     * Only apk_theme is watched, so changes to other tables never cause a re-emission; the query
     * itself runs outside a transaction.
     */
    override fun getAll(): Flow<List<ApkThemeEntity>> = createFlow(db, false, arrayOf("apk_theme")) { connection ->
        val statement = connection.prepare("SELECT * FROM apk_theme ORDER BY ordering")
        try {
            val result = ArrayList<ApkThemeEntity>()
            while (statement.step()) {
                // Columns are found by name, and getColumnIndexOrThrow throws if one is absent;
                // custom_id, ordering and type are read as Long and narrowed with toInt.
                result.add(ApkThemeEntity(
                    statement.getLong(getColumnIndexOrThrow(statement, "id")),
                    statement.getLong(getColumnIndexOrThrow(statement, "custom_id")).toInt(),
                    statement.getText(getColumnIndexOrThrow(statement, "name")),
                    statement.getText(getColumnIndexOrThrow(statement, "package_id")),
                    statement.getText(getColumnIndexOrThrow(statement, "folder")),
                    statement.getText(getColumnIndexOrThrow(statement, "preview_image_url")),
                    statement.getText(getColumnIndexOrThrow(statement, "preview_image")),
                    statement.getText(getColumnIndexOrThrow(statement, "preview_image_small_url")),
                    Mutex.toList(statement.getText(getColumnIndexOrThrow(statement, "category"))),
                    statement.getLong(getColumnIndexOrThrow(statement, "ordering")).toInt(),
                    statement.getLong(getColumnIndexOrThrow(statement, "type")).toInt(),
                ))
            }
            result
        } finally {
            // The finally block releases the prepared statement even when mapping a row throws.
            statement.close()
        }
    }

    companion object {
        /** Writes the rows on this connection; returns their row ids. */
        @JvmStatic
        fun insertAll(connection: SQLiteConnection, themes: List<ApkThemeEntity>): List<Long> =
            EntityAdapter(6).insertAndReturnIdsList(connection, themes)
    }
}
