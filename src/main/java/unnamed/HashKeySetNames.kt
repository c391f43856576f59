package unnamed

/** A mutable set's base (Kotlin's `AbstractMutableSet`); its kind is not read. */
abstract class MutableSetBase(kind: Int) : AbstractMutableSet<Any?>()

/**
 * Kotlin's map builder as a key set uses it: its keys by index, in the order they were added. The
 * shared `EMPTY` one can't be changed.
 */
class KeyIndexMap private constructor(private val readOnly: Boolean) {
    constructor() : this(false)

    private val keys = ArrayList<Any?>()

    @JvmField
    var count = 0

    fun checkIsMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    /** The key's index, or -1 when it is absent. */
    fun findKey(key: Any?): Int = keys.indexOf(key)

    /** The index of the key just added, or -(index + 1) of the key already there. */
    fun addKey(key: Any?): Int {
        checkIsMutable()
        val index = findKey(key)
        if (index >= 0) return -index - 1
        keys.add(key)
        count = keys.size
        return keys.size - 1
    }

    fun removeEntryAt(index: Int) {
        keys.removeAt(index)
        count = keys.size
    }

    fun clear() {
        checkIsMutable()
        keys.clear()
        count = 0
    }

    fun containsKey(key: Any?): Boolean = findKey(key) >= 0

    fun isEmpty(): Boolean = count == 0

    fun keyAt(index: Int): Any? = keys[index]

    companion object {
        @JvmField
        val EMPTY = KeyIndexMap(true)
    }
}

/** The keys of a `KeyIndexMap` in order; removing one removes it from the map. Its kind is not read. */
class KeyIterator(private val map: KeyIndexMap, kind: Byte) : MutableIterator<Any?> {
    private var index = 0
    private var last = -1

    override fun hasNext(): Boolean = index < map.count

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        last = index
        return map.keyAt(index++)
    }

    override fun remove() {
        check(last >= 0)
        map.checkIsMutable()
        map.removeEntryAt(last)
        index = last
        last = -1
    }
}
