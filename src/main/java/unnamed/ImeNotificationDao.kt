package unnamed

import com.prirovo.keyboard.database.entity.IMENotificationApi

/**
 * The ime_notification table.
 */
interface ImeNotificationDao {
    /** Inserts each item; an item whose id is stored already updates that row. */
    suspend fun upsert(vararg items: IMENotificationApi.Item)

    suspend fun count(): Int
}
