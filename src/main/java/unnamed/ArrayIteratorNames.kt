package unnamed

/**
 * A read-only list iterator's position and size (as the persistent collections' iterators keep
 * them); its kind byte is not read, and it adds, sets and removes nothing.
 */
abstract class BaseListIterator(@JvmField var position: Int, @JvmField var size: Int, kind: Byte) : ListIterator<Any?> {
    override fun hasNext() = position < size

    override fun hasPrevious() = position > 0

    override fun nextIndex() = position

    override fun previousIndex() = position - 1
}

/** The failure of an iterator that has no element left. */
object Iterators {
    @JvmStatic
    fun noSuchElement(): Nothing = IteratorErrors.noSuchElement()
}
