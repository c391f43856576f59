package unnamed

import androidx.room.RoomDatabase
import com.prirovo.keyboard.database.entity.LocalThemeEntity
import kotlinx.coroutines.flow.Flow

/** DAO of the theme table (bundled themes). */
interface ThemeDao {
    val db: RoomDatabase

    suspend fun insert(themes: List<LocalThemeEntity>)

    fun getAll(): Flow<List<LocalThemeEntity>>
}

/** The theme table's DAO implementation is SubtypeSyncer. */
typealias ThemeDao_Impl = SubtypeSyncer
