package unnamed

/** The int comparison of MultiKeyComparator's kinds 1, 9 and 10. */
object SortHelper {
    @JvmStatic fun compareInts(first: Int, second: Int): Int = first.compareTo(second)
}

/** The file-name settings of MultiKeyComparator's kind 4, which compares names up to the prefix. */
object NameSettings {
    // Placeholder: its value is in no file.
    const val PREFIX_LENGTH: Int = 0
}

/** A key and a value whose difference kind 8 sorts by (the build's KeyValuePair holds first and second). */
class KeyValueEntry(@JvmField val key: Any?, @JvmField val value: Any?)

/** The layout parameters whose weight kind 9 sorts by. */
class WeightedLayoutParams(@JvmField val weight: Float)

/** The layout of a scrollable item, with its parameters. */
class WeightedLayout(@JvmField val parameters: WeightedLayoutParams)

/** An item sorted by its layout's weight, then by its order (kind 9). */
abstract class ScrollableItem(@JvmField val layout: WeightedLayout) {
    abstract fun getOrder(): Int
}

/** An item sorted by its index (kind 10). */
interface Indexed {
    fun getIndex(): Int
}

/** An item sorted by its name (kind 11). */
open class NamedItem(@JvmField val name: String)
