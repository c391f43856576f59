package unnamed

import androidx.room.RoomDatabase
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

/** The remote_theme DAO's implementation is ApkThemeSync. */
typealias RemoteThemeDao_Impl = ApkThemeSync
