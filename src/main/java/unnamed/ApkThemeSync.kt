/*
 * Writes APK themes to a Room database through a chain of statements that run one after another in
 * a fixed order. Both methods run DaoStatement(21) right before inserting the theme array, and
 * both copy that array before handing it to the insert.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.prirovo.keyboard.database.entity.ApkThemeEntity
import com.prirovo.keyboard.database.entity.RemoteThemeEntity
import kotlinx.coroutines.flow.Flow

class ApkThemeSync(val database: RoomDatabase) : RemoteThemeDao {
    @JvmField
    val converters: ThemeConverters = ThemeConverters()
    val insertAdapter: EntityAdapter = EntityAdapter(this, 4)
    val entryAdapter: EntityAdapter = EntityAdapter(5)
    val updateAdapter: EntityAdapter = EntityAdapter(this, 6)

    override val db: RoomDatabase get() = database

    override suspend fun insert(themes: List<RemoteThemeEntity>) {
        performSuspending(database, false, true) { insertAdapter.insert(it, themes) }
    }

    override fun getAll(): Flow<List<RemoteThemeEntity>> = createFlow(db, false, arrayOf("remote_theme")) { connection ->
        val statement = connection.prepare("SELECT * FROM remote_theme ORDER BY ordering")
        try {
            val result = ArrayList<RemoteThemeEntity>()
            while (statement.step()) result.add(read(statement))
            result
        } finally {
            statement.close()
        }
    }

    override fun getRemoteThemeByName(name: String): Flow<List<RemoteThemeEntity>> = createFlow(db, false, arrayOf("remote_theme")) { connection ->
        val statement = connection.prepare("SELECT * FROM remote_theme WHERE name = ?")
        try {
            statement.bindText(1, name)
            val result = ArrayList<RemoteThemeEntity>()
            while (statement.step()) result.add(read(statement))
            result
        } finally {
            statement.close()
        }
    }

    override fun getApkThemes(): Flow<List<ApkThemeEntity>> = ApkThemeDao_Impl(database).getAll()

    override suspend fun syncThemes(categories: List<String>, themes: List<RemoteThemeEntity>, vararg apkThemes: ApkThemeEntity): List<Any?> =
        syncApkThemes(this, categories, themes, apkThemes as Array<ApkThemeEntity>)

    override fun getThemesByCategory(categoryId: Int, kind: Byte): Flow<Any?> =
        Flows.observe(database, false, arrayOf(if (kind.toInt() == 0) "remote_theme" else "apk_theme", "theme_category"), ThemeListQuery(categoryId, this, kind))

    companion object {
        // Returns the row ids of the themes (names2) followed by those of the theme packages.
        @JvmStatic
        suspend fun syncApkThemes(
            sync: ApkThemeSync,
            names: List<String>,
            names2: List<RemoteThemeEntity>,
            sounds: Array<ApkThemeEntity>
        ): List<Any?> {
            // Each performSuspending call here is a separate writable transaction (read-only
            // false, in-transaction true), so these steps commit one by one in this order rather
            // than all together.
            performSuspending(sync.database, false, true, DaoStatement(22))
            performSuspending(sync.database, false, true, DaoStatement(20))
            // The themes are written after the first two steps, before the category names and the
            // theme packages.
            val existing = performSuspending(sync.database, false, true, ThemeListStatement(sync, names2, 1)) as List<*>
            val entries = names.map { ThemeIdentifier(null, it) }
            performSuspending(sync.database, false, true, ThemeListStatement(sync, entries, 0))
            performSuspending(sync.database, false, true, DaoStatement(21))
            // The copy keeps the insert working on a snapshot even if the caller changes the array
            // afterwards.
            val copy = sounds.copyOf()
            val inserted = performInTransactionSuspending(sync.database, TransactionBlock(sync, copy, null, 7)) as List<*>
            // For example, existing [a, b] and inserted [c] give [a, b, c].
            return listOf(existing, inserted).flatten()
        }

        @JvmStatic
        suspend fun saveApkThemes(sync: ApkThemeSync, themes: Array<ApkThemeEntity>): Any? {
            performSuspending(sync.database, false, true, DaoStatement(21))
            val copy = themes.copyOf()
            return performSuspending(sync.database, false, true, InsertEntitiesStatement(sync, copy, 29))
        }

        @JvmStatic
        fun read(statement: SQLiteStatement): RemoteThemeEntity = RemoteThemeEntity(
            statement.getLong(getColumnIndexOrThrow(statement, "id")),
            statement.getLong(getColumnIndexOrThrow(statement, "custom_id")).toInt(),
            statement.getText(getColumnIndexOrThrow(statement, "name")),
            statement.getText(getColumnIndexOrThrow(statement, "folder")),
            statement.getText(getColumnIndexOrThrow(statement, "zip_file")),
            statement.getText(getColumnIndexOrThrow(statement, "preview_image")),
            statement.getText(getColumnIndexOrThrow(statement, "preview_image_url")),
            statement.getText(getColumnIndexOrThrow(statement, "preview_image_small_url")),
            Mutex.toList(statement.getText(getColumnIndexOrThrow(statement, "category"))),
            statement.getLong(getColumnIndexOrThrow(statement, "ordering")).toInt(),
            statement.getLong(getColumnIndexOrThrow(statement, "type")).toInt(),
        )
    }
}
