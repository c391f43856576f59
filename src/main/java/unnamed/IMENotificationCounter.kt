package unnamed

/**
 * Counts the keyboard notifications that are stored.
 */
class IMENotificationCounter(private val dao: ImeNotificationDao) {
    suspend fun check(): Int = dao.count()
}
