package unnamed

import androidx.room.RoomDatabase

/** DAO of the custom_sound table. */
interface CustomSoundDao {
    val database: RoomDatabase

    /** Keeps the table in step with the sounds: others are deleted, new ones inserted, known ones updated. */
    suspend fun replaceCustomSounds(sounds: Array<CustomSound>)
}

/** The custom_sound DAO's implementation is CustomSoundRepository. */
typealias CustomSoundDao_Impl = CustomSoundRepository
