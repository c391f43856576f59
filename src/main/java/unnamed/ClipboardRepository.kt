package unnamed

import android.content.Context
import com.prirovo.keyboard.database.AppDatabase
import kotlinx.coroutines.flow.Flow

/** The clipboard history: copied items kept in the clipboard table, as the clipboard panel lists them. */
class ClipboardRepository(
    @JvmField val context: Context,
    database: AppDatabase,
    @JvmField val analytics: FirebaseEventLogger,
    @JvmField val logger: LogWrapper,
) {
    @JvmField
    val clipboardDao: ClipboardDatabase = database.clipboardDao() as ClipboardDatabase

    /** Description timestamp of the last clip recorded; the same clip is reported more than once. */
    @JvmField
    var lastTimestamp: Long = 0L

    fun items(): Flow<List<LoaderResult>> = clipboardDao.getAll()

    suspend fun add(item: LoaderResult): Long = clipboardDao.insert(item)

    suspend fun setPinned(ids: List<Long>, pinned: Boolean) {
        for (id in ids) clipboardDao.setPinned(id, pinned)
    }

    suspend fun delete(ids: List<Long>): Int = clipboardDao.delete(ids)
}
