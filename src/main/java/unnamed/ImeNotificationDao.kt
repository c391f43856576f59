package unnamed

import androidx.room.RoomDatabase

/** DAO of the ime_notification table; its queries run through the notification tasks. */
interface ImeNotificationDao {
    val db: RoomDatabase
}

class ImeNotificationDao_Impl(override val db: RoomDatabase) : ImeNotificationDao
