package unnamed

/** A pool of byte buffers: get borrows one of at least size bytes, put gives it back. */
interface BufferPool {
    fun get(size: Int): Any?

    fun put(buffer: Any?)
}
