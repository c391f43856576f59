package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.prirovo.keyboard.database.entity.LocalThemeEntity
import kotlinx.coroutines.flow.Flow

/** DAO of the theme table (bundled themes). */
interface ThemeDao {
    val db: RoomDatabase

    suspend fun insert(themes: List<LocalThemeEntity>)

    fun getAll(): Flow<List<LocalThemeEntity>>
}

class ThemeDao_Impl(override val db: RoomDatabase) : ThemeDao {
    override suspend fun insert(themes: List<LocalThemeEntity>) = performSuspending(db, false, true) { connection ->
        val statement = connection.prepare("INSERT OR REPLACE INTO `theme` (`id`,`name`,`touch_effect`,`data_folder`,`type`,`preview_image`,`category`,`ordering`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)")
        try {
            for (theme in themes) {
                statement.bindLong(1, theme.id)
                statement.bindText(2, theme.name)
                statement.bindLong(3, theme.touchEffect.toLong())
                statement.bindText(4, theme.dataFolder)
                statement.bindLong(5, theme.type.toLong())
                statement.bindText(6, theme.preview)
                statement.bindText(7, Mutex.fromList(theme.category))
                statement.bindLong(8, theme.ordering.toLong())
                statement.step()
                statement.reset()
            }
        } finally {
            statement.close()
        }
    }

    override fun getAll(): Flow<List<LocalThemeEntity>> = createFlow(db, false, arrayOf("theme")) { connection ->
        val statement = connection.prepare("SELECT * FROM theme")
        try {
            val result = ArrayList<LocalThemeEntity>()
            while (statement.step()) result.add(read(statement))
            result
        } finally {
            statement.close()
        }
    }

    companion object {
        @JvmStatic
        fun read(statement: SQLiteStatement): LocalThemeEntity = LocalThemeEntity(
            statement.getLong(getColumnIndexOrThrow(statement, "id")),
            statement.getText(getColumnIndexOrThrow(statement, "name")),
            statement.getLong(getColumnIndexOrThrow(statement, "touch_effect")).toInt(),
            statement.getText(getColumnIndexOrThrow(statement, "data_folder")),
            statement.getLong(getColumnIndexOrThrow(statement, "type")).toInt(),
            statement.getText(getColumnIndexOrThrow(statement, "preview_image")),
            Mutex.toList(statement.getText(getColumnIndexOrThrow(statement, "category"))),
            statement.getLong(getColumnIndexOrThrow(statement, "ordering")).toInt(),
        )
    }
}
