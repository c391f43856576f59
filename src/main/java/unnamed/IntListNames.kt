package unnamed

/** A growable primitive array (IntList): its size, a copy of its values, and room for more. */
abstract class ArrayBuffer {
    abstract fun getSize(): Int

    abstract fun toArray(): Any

    abstract fun ensureCapacity(capacity: Int)
}
