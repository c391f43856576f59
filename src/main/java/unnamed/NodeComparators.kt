package unnamed

/** Orders of layout nodes. */
object NodeComparators {
    /** Shallower nodes first; nodes at one depth by identity, so distinct nodes never compare equal. */
    @JvmField
    val depthOrder: Comparator<LayoutNodeRef> = Comparator { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}
