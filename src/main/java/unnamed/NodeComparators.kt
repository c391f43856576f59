package unnamed

import java.util.IdentityHashMap

/** Orders of layout nodes. */
object NodeComparators {
    private val tieOrders = IdentityHashMap<LayoutNodeRef, Long>()

    private fun tieOrder(node: LayoutNodeRef): Long =
        synchronized(tieOrders) { tieOrders.getOrPut(node) { tieOrders.size.toLong() } }
    /** Shallower nodes first; nodes at one depth by identity, so distinct nodes never compare equal. */
    @JvmField
    val depthOrder: Comparator<LayoutNodeRef> = Comparator { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else {
            val byHash = System.identityHashCode(a).compareTo(System.identityHashCode(b))
            if (byHash != 0 || a === b) byHash else tieOrder(a).compareTo(tieOrder(b))
        }
    }
}
