package unnamed

/** A node of the layout tree as the depth-sorted set keeps it. */
interface LayoutNodeRef {
    val depth: Int

    fun isAttached(): Boolean
}
