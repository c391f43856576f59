/*
 * Implements the Room DAO for the theme table. insert delegates to syncSubtypes, which awaits two
 * database calls in sequence through DatabaseCalls.perform. getAll returns a Room flow that
 * re-runs its query whenever the "theme" table is invalidated, turning each row into an entity
 * with read. read finds columns by name, so the order of columns from SELECT * does not matter.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.prirovo.keyboard.database.entity.LocalThemeEntity
import kotlinx.coroutines.flow.Flow

typealias LocalDatabase = RoomDatabase

typealias ValueConverters = Mutex

/** The theme table's DAO implementation: syncSubtypes replaces the stored bundled themes. */
class SubtypeSyncer(
    val repository: LocalDatabase,
) : ThemeDao {
    val mutex = ValueConverters()

    val entityAdapter = DaoAdapter(this, 7)

    override val db: RoomDatabase get() = repository

    override suspend fun insert(themes: List<LocalThemeEntity>) {
        // Themes are not simply appended here; the call goes through both steps of syncSubtypes.
        syncSubtypes(this, themes)
    }

    /**
     * The false argument means the query block is not wrapped in a transaction.
     */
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
        suspend fun syncSubtypes(syncer: SubtypeSyncer, cachedSubtypes: List<*>): Any? {
            // This first call finishes before the list is written; its result is discarded, and
            // only the second call's result is returned.
            DatabaseCalls.perform(syncer.repository, false, true, StatementLambda(1))
            return DatabaseCalls.perform(
                syncer.repository,
                false,
                true,
                ListStatementLambda(syncer, cachedSubtypes, 10),
            )
        }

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
