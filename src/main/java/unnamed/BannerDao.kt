/*
 * Reads and writes the banner table through Room: insert runs one prepared INSERT per banner
 * inside a suspending write transaction, and getAll returns a Flow that reruns the ordered SELECT
 * whenever the banner table changes.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.prirovo.keyboard.database.entity.BannerEntity
import kotlinx.coroutines.flow.Flow

/** DAO of the banner table. */
interface BannerDao {
    val db: RoomDatabase

    suspend fun insert(banners: List<BannerEntity>)

    fun getAll(): Flow<List<BannerEntity>>
}

class BannerDao_Impl(override val db: RoomDatabase) : BannerDao {
    /**
     * The flags mean not read-only and inside a transaction, so a duplicate id aborting one row
     * rolls back every banner inserted before it.
     */
    override suspend fun insert(banners: List<BannerEntity>) = performSuspending(db, false, true) { connection ->
        val statement = connection.prepare("INSERT OR ABORT INTO `banner` (`id`,`image_url`,`deep_link`,`description`,`ordering`) VALUES (?,?,?,?,?)")
        try {
            for (banner in banners) {
                statement.bindLong(1, banner.id.toLong())
                statement.bindText(2, banner.imageUrl)
                statement.bindText(3, banner.deepLink)
                statement.bindText(4, banner.description)
                statement.bindLong(5, banner.ordering.toLong())
                statement.step()
                // Reset clears the step state so the same statement can be rebound for the next
                // banner.
                statement.reset()
            }
        } finally {
            statement.close()
        }
    }

    override fun getAll(): Flow<List<BannerEntity>> = createFlow(db, false, arrayOf("banner")) { connection ->
        val statement = connection.prepare("SELECT * FROM banner ORDER BY ordering")
        try {
            val result = ArrayList<BannerEntity>()
            while (statement.step()) {
                // Column indexes are looked up by name on each row; id and ordering are read as
                // longs and narrowed to Int.
                result.add(BannerEntity(
                    statement.getLong(getColumnIndexOrThrow(statement, "id")).toInt(),
                    statement.getText(getColumnIndexOrThrow(statement, "image_url")),
                    statement.getText(getColumnIndexOrThrow(statement, "deep_link")),
                    statement.getText(getColumnIndexOrThrow(statement, "description")),
                    statement.getLong(getColumnIndexOrThrow(statement, "ordering")).toInt(),
                ))
            }
            result
        } finally {
            statement.close()
        }
    }
}
