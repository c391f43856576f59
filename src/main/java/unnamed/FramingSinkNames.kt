package unnamed

import okio.AsyncTimeout

// The types `FramingSink` names (an HTTP/2 stream's outgoing side, as OkHttp writes it): only the
// members it calls.

/** A sink of buffered bytes (okio's Sink as `FramingSink` implements it). */
interface DataSink {
    fun write(source: SegmentBuffer, byteCount: Long)

    fun flush()

    fun close()

    fun timeout(): TimeoutPolicy
}

/** A buffer of bytes and its size. */
class SegmentBuffer {
    @JvmField
    var size = 0L

    /** Moves byteCount bytes from source into this buffer. */
    fun write(source: SegmentBuffer, byteCount: Long) {
        source.size -= byteCount
        size += byteCount
    }
}

/** The write timeout of a stream: okio's AsyncTimeout, failing with its timeout exception on exit. */
class TimeoutPolicy : AsyncTimeout() {
    fun exitChecked() {
        if (exit()) throw newTimeoutException(null)
    }
}

/** The connection a stream writes its data frames to. */
interface Http2StreamConnection {
    fun writeData(streamId: Int, finished: Boolean, buffer: SegmentBuffer?, byteCount: Long)

    fun flush()
}

/** A stream's state as its sink reads it: its id, connection, write window, error and timeout. */
class Http2StreamState(@JvmField val streamId: Int, @JvmField val connection: Http2StreamConnection) {
    @JvmField
    var writeCapacity = 0L

    @JvmField
    var errorCode = 0

    @JvmField
    val writeTimeout = TimeoutPolicy()

    @JvmField
    var sink: FramingSink? = null

    // Placeholder: its body is in no file.
    fun checkWritable() {}

    // Placeholder: its body is in no file.
    fun cancelIfNecessary() {}
}
