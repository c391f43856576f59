package unnamed

/**
 * SentinelComparator's base: a comparator, made with an int kind (no file says what the kind
 * picks). The tree's built `f15` is another class (a GIF transcoder's options).
 */
abstract class SentinelComparatorBase(kind: Int) : Comparator<Any?>

/** The constant whose hash code and text SentinelComparator gives as its own. */
object gb7 {
    // Placeholder: its value is in no file.
    @JvmField val O: Any = Any()
}
