package unnamed

// The types DataSource names that the tree does not hold.

/** A source that a read takes bytes from: up to length bytes into buffer at offset, or -1 at the end. */
interface TransferSource {
    @Throws(java.io.IOException::class)
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
}

/** What a data source is asked to open. */
class DataSpec
