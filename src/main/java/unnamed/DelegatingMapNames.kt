package unnamed

/** The forwarding base DelegatingMap extends: the object it forwards to. */
abstract class ForwardingBase {
    abstract fun delegate(): Any?
}

/** A filtered set view: the elements of set that filter accepts, walked by FilteredIterator. */
class EntryCollection(@JvmField val set: MutableSet<Any?>, @JvmField val filter: ElementFilter) :
    java.util.AbstractSet<Any?>() {
    override val size: Int
        get() = set.count { filter.accept(it) }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<Any?> =
        FilteredIterator(set.iterator(), filter) as MutableIterator<Any?>
}

/** The filtered views DelegatingMap's entries and keys are, and a set's hash code. */
object CollectionViews {
    @JvmStatic fun wrap(set: MutableSet<Any?>, filter: ElementFilter): MutableSet<Any?> = EntryCollection(set, filter)

    /** A set's hash code: the sum of its elements' (null counting 0). */
    @JvmStatic fun hashCodeOf(set: Set<*>): Int = set.sumOf { it?.hashCode() ?: 0 }
}

/** DelegatingMap's filters: an entry or a key that is not the null key. */
object Predicates {
    @JvmField val ENTRY_FILTER = ElementFilter { (it as Map.Entry<*, *>).key != null }
    @JvmField val KEY_FILTER = ElementFilter { it != null }
}

/** A map's equality: the other object is a map with the same entries. */
object MapEquality {
    @JvmStatic fun equalsMap(other: Any?, map: Map<*, *>): Boolean =
        other === map || (other is Map<*, *> && map.entries == other.entries)
}
