package unnamed

/** Guava's unmodifiable iterator under its short name: removing throws. */
abstract class fn7 : MutableIterator<Any?> {
    override fun remove(): Unit = throw UnsupportedOperationException()
}

/** A list's iterator that changes nothing (Guava's unmodifiable list iterator). */
class ImmutableListItems(private val items: MutableListIterator<Any?>) : fn7(), MutableListIterator<Any?> by items {
    override fun remove(): Unit = throw UnsupportedOperationException()

    override fun set(element: Any?): Unit = throw UnsupportedOperationException()

    override fun add(element: Any?): Unit = throw UnsupportedOperationException()
}

/** Guava's immutable list under its short name: its iterators change nothing; `m` copies it out. */
abstract class jva : java.util.AbstractList<Any?>() {
    override fun listIterator(index: Int): ImmutableListItems = ImmutableListItems(super.listIterator(index))

    /** Copies the elements into [dest] from [offset]; returns the index after the last one. */
    fun m(dest: Array<Any?>, offset: Int): Int {
        var index = offset
        for (element in this) {
            dest[index++] = element
        }
        return index
    }
}

/** The entry set's entries as a list: the first `size` entries of its entry array. */
class jwa(private val entrySet: ImmutableEntrySet) : jva() {
    override fun get(index: Int): Any? = entrySet.entryArray[index]

    override val size: Int
        get() = entrySet.size
}

/** Guava's regular immutable map under its short name (the entry set looks values up in it). */
abstract class nwa : java.util.AbstractMap<Any?, Any?>()
