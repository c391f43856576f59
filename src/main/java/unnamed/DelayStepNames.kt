package unnamed

/** The owner DelayStep reads its fling dispatcher from. */
class DelayOwner(@JvmField val dispatcher: FlingDispatcher)

/** The dispatcher DelayStep hands its two fling values to. */
interface FlingDispatcher {
    suspend fun dispatchPreFling(available: Long, consumed: Long)
}
