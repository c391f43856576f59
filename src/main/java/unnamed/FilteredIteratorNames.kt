package unnamed

/**
 * The base FilteredIterator extends (a computing iterator, as Guava's filter has it): an iterator
 * of its kind that removes nothing.
 */
abstract class AbstractIterator(@JvmField val kind: Byte) : Iterator<Any?>

/** The owner of the filtered set FilteredIterator walks in mode 1. */
interface FilterOwner

/** FilteredIterator's predicate in mode 0 (the build's ItemFilter filters work specs). */
fun interface ElementFilter {
    fun accept(element: Any?): Boolean
}

/** Iteration failures. */
object IteratorErrors {
    /** A next() past the end. */
    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()
}
