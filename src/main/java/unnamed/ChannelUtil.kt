package unnamed

object ChannelUtil {
    @JvmStatic
    fun columnIndex(cursor: SqlCursor, name: String): Int = Flows.columnIndexOrThrow(cursor, name)

    @JvmStatic
    fun columnIndexOrThrow(cursor: SqlCursor, name: String): Int = Flows.columnIndexOrThrow(cursor, name)

    /** Injects an activity's members from its activity component. */
    @JvmStatic
    fun inject(activity: Any) {
        ((activity as GeneratedComponentManager).generatedComponent() as ActivityInjector).inject(activity)
    }
}
