/*
 * A Room DAO for theme_category. insert runs inside performSuspending as a writing transaction and
 * reuses one prepared statement for every row. getAll is a flow from createFlow that runs its
 * query again whenever theme_category changes.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/** DAO of the theme_category table. */
interface ThemeCategoryDao {
    val roomDatabase: RoomDatabase

    suspend fun insert(categories: List<ThemeIdentifier>)

    fun getAll(): Flow<List<ThemeIdentifier>>
}

class ThemeCategoryDao_Impl(override val roomDatabase: RoomDatabase) : ThemeCategoryDao {
    override suspend fun insert(categories: List<ThemeIdentifier>) = performSuspending(roomDatabase, false, true) { connection ->
        val statement = connection.prepare("INSERT OR ABORT INTO `theme_category` (`id`,`name`) VALUES (?,?)")
        try {
            for (category in categories) {
                val id = category.id
                // A null id is bound as SQL NULL.
                if (id == null) statement.bindNull(1) else statement.bindLong(1, id.toLong())
                statement.bindText(2, category.name)
                // With OR ABORT, a conflicting row throws. The transaction then undoes the rows
                // inserted earlier, and finally still closes the statement.
                statement.step()
                // reset lets the same statement run again with the next row's bindings.
                statement.reset()
            }
        } finally {
            statement.close()
        }
    }

    override fun getAll(): Flow<List<ThemeIdentifier>> = createFlow(roomDatabase, false, arrayOf("theme_category")) { connection ->
        val statement = connection.prepare("SELECT id, name FROM theme_category")
        try {
            val result = ArrayList<ThemeIdentifier>()
            // Ids are read as longs and narrowed to Int, so values outside Int range wrap.
            while (statement.step()) result.add(ThemeIdentifier(statement.getLong(0).toInt(), statement.getText(1)))
            result
        } finally {
            statement.close()
        }
    }
}
