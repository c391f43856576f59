package unnamed

/**
 * A growable primitive array (IntList, ByteArrayBuilder): its size (position), a copy of its values
 * (build), and room for more. Each builder writes one name of each pair.
 */
abstract class ArrayBuffer {
    open fun getSize(): Int = getPosition()

    open fun toArray(): Any = build()

    open fun getPosition(): Int = getSize()

    open fun build(): Any = toArray()

    abstract fun ensureCapacity(capacity: Int)
}
