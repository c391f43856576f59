package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.prirovo.keyboard.database.entity.ApkThemeEntity
import com.prirovo.keyboard.database.entity.RemoteThemeEntity
import kotlinx.coroutines.flow.Flow

/** DAO of the remote_theme table (themes listed by the remote theme document). */
interface RemoteThemeDao {
    val db: RoomDatabase

    suspend fun insert(themes: List<RemoteThemeEntity>)

    fun getAll(): Flow<List<RemoteThemeEntity>>

    fun getRemoteThemeByName(name: String): Flow<List<RemoteThemeEntity>>

    fun getApkThemes(): Flow<List<ApkThemeEntity>>

    /**
     * Replaces the stored theme document: its remote themes, its categories and its theme packages.
     * Returns the row ids of the remote themes, then those of the theme packages.
     */
    suspend fun syncThemes(categories: List<String>, themes: List<RemoteThemeEntity>, vararg apkThemes: ApkThemeEntity): List<Any?>

    /** The remote themes of one theme category (kind 0) or its installed theme packages (kind 1). */
    fun getThemesByCategory(categoryId: Int, kind: Byte): Flow<Any?>
}

class RemoteThemeDao_Impl(override val db: RoomDatabase) : RemoteThemeDao {
    @JvmField
    val converters = Mutex()

    override suspend fun insert(themes: List<RemoteThemeEntity>) {
        performSuspending(db, false, true) { insertAll(it, themes) }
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

    override fun getApkThemes(): Flow<List<ApkThemeEntity>> = ApkThemeDao_Impl(db).getAll()

    override suspend fun syncThemes(categories: List<String>, themes: List<RemoteThemeEntity>, vararg apkThemes: ApkThemeEntity): List<Any?> {
        // Each step is its own write, in this order: clear, then the themes, the categories and
        // the theme packages.
        execute("DELETE FROM remote_theme")
        execute("DELETE FROM theme_category")
        val inserted = performSuspending(db, false, true) { insertAll(it, themes) }
        ThemeCategoryDao_Impl(db).insert(categories.map { ThemeIdentifier(null, it) })
        execute("DELETE FROM apk_theme")
        val updated = performSuspending(db, false, true) { ApkThemeDao_Impl.insertAll(it, apkThemes.toList()) }
        return listOf(inserted, updated).flatten()
    }

    override fun getThemesByCategory(categoryId: Int, kind: Byte): Flow<Any?> =
        Flows.observe(db, false, arrayOf(if (kind.toInt() == 0) "remote_theme" else "apk_theme", "theme_category"), ThemeListQuery(categoryId, this, kind))

    private suspend fun execute(sql: String) = performSuspending(db, false, true) { connection ->
        connection.execSQL(sql)
    }

    companion object {
        /** Writes the rows on this connection; returns their row ids. */
        @JvmStatic
        fun insertAll(connection: SQLiteConnection, themes: List<RemoteThemeEntity>): List<Long> {
            val statement = connection.prepare("INSERT OR REPLACE INTO `remote_theme` (`id`,`custom_id`,`name`,`folder`,`zip_file`,`preview_image`,`preview_image_url`,`preview_image_small_url`,`category`,`ordering`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)")
            val ids = ArrayList<Long>()
            try {
                for (theme in themes) {
                    statement.bindLong(1, theme.id)
                    statement.bindLong(2, theme.customId.toLong())
                    statement.bindText(3, theme.name)
                    statement.bindText(4, theme.folder)
                    statement.bindText(5, theme.zipFile)
                    statement.bindText(6, theme.preview)
                    statement.bindText(7, theme.previewUrl)
                    statement.bindText(8, theme.previewSmallUrl)
                    statement.bindText(9, Mutex.fromList(theme.category))
                    statement.bindLong(10, theme.ordering.toLong())
                    statement.bindLong(11, theme.type.toLong())
                    statement.step()
                    statement.reset()
                    ids.add(lastRowId(connection))
                }
            } finally {
                statement.close()
            }
            return ids
        }

        @JvmStatic
        fun lastRowId(connection: SQLiteConnection): Long {
            val statement = connection.prepare("SELECT last_insert_rowid()")
            try {
                statement.step()
                return statement.getLong(0)
            } finally {
                statement.close()
            }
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
