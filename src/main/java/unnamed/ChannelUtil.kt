package unnamed

object ChannelUtil {
    @JvmStatic
    fun columnIndex(cursor: SqlCursor, name: String): Int = Flows.columnIndexOrThrow(cursor, name)

    @JvmStatic
    fun columnIndexOrThrow(cursor: SqlCursor, name: String): Int = Flows.columnIndexOrThrow(cursor, name)
}
