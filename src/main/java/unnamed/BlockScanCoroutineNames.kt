package unnamed

/*
 * The names BlockScanCoroutine.kt uses: a hash set's slots as its scan reads them (as
 * androidx.collection's ScatterSet keeps them; the library's own fields are internal).
 */

/** The set the scan walks. */
class ElementSetView(@JvmField val set: BlockScanSlots)

/**
 * The slots: one metadata byte a slot, eight to a long (a byte below 0x80 marks an occupied slot),
 * and the slot's element.
 */
class BlockScanSlots(@JvmField val metadata: LongArray, @JvmField val elements: Array<Any?>)

/** The scan's cursor: the slot of the element it yielded last. */
class ElementIterator {
    @JvmField
    var current: Int = -1
}
