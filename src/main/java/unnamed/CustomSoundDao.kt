package unnamed

import androidx.room.RoomDatabase

/** DAO of the custom_sound table; its queries run through the sound repository's statements. */
interface CustomSoundDao {
    val database: RoomDatabase
}

class CustomSoundDao_Impl(override val database: RoomDatabase) : CustomSoundDao
