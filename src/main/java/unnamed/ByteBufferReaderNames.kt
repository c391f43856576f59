package unnamed

import java.nio.ByteBuffer

/** A reader over a byte buffer: its position is the buffer's. */
class DataReader(@JvmField val buffer: ByteBuffer) {
    fun position(): Long = buffer.position().toLong()
}

/** What a parser tells of the segment it read (the tree calls none of its members). */
interface ParseCallback

/** A parser that reads a segment of `offset` bytes from the reader's position. */
interface BufferParser {
    fun read(reader: DataReader, buffer: ByteBuffer, offset: Long, callback: ParseCallback)
}

/** A segment of a reader's buffer: where it starts and ends, and whom to tell. */
abstract class BufferSegment {
    @JvmField var reader: DataReader? = null
    @JvmField var start: Long = 0L
    @JvmField var end: Long = 0L
    @JvmField var callback: ParseCallback? = null
}
