package unnamed

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

/** Glide's array pool handing out byte arrays. */
class LruBufferPool(private val pool: ArrayPool) : BufferPool {
    override fun get(size: Int): Any? = pool.get(size, ByteArray::class.java)

    override fun put(buffer: Any?) {
        pool.put(buffer as ByteArray)
    }
}
