package unnamed

/** An item sorted by its rank (ItemComparator, MultiKeyComparator). */
open class SortableItem(@JvmField val rank: Int)

/** What an ItemComparator is given besides the two items; it adds no members. */
interface CompareContext
