package unnamed

import java.io.IOException

/*
 * The types `StreamSource` (okio's input-stream source and its asynchronous-timeout wrapper)
 * names, written from its calls. okio keeps its buffer's segments internal, so the buffer and its
 * segments are written here; the timeouts hand on to okio's public Timeout and AsyncTimeout.
 */

/** A source of bytes: reads into a buffer, closes, and has a timeout. */
interface ek6 {
    fun K(sink: Buffer2, byteCount: Long): Long

    fun close()

    fun d(): StreamTimeout
}

/** A segment of a buffer: its bytes, where its readable bytes begin and end, its neighbours. */
class IoSegment {
    @JvmField val data = ByteArray(SIZE)
    @JvmField var pos = 0
    @JvmField var limit = 0
    @JvmField var next: IoSegment? = null
    @JvmField var prev: IoSegment? = null

    /** Unlinks this segment from its ring; returns the next one, or null if it was alone. */
    fun pop(): IoSegment? {
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /** Links the segment after this one and returns it. */
    fun push(segment: IoSegment): IoSegment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    companion object {
        const val SIZE = 8192
    }
}

/** Where segments go when a buffer is done with them. */
object SegmentRecycler {
    /** Segments are not pooled here: a recycled one is left to the collector. */
    @JvmStatic
    fun recycle(segment: IoSegment) {
        segment.next = null
        segment.prev = null
    }
}

/** A buffer of bytes in a ring of segments. */
class Buffer2 {
    @JvmField var head: IoSegment? = null
    @JvmField var size = 0L

    /** The tail segment with room for at least [minCapacity] bytes, a new one added if needed. */
    fun writableSegment(minCapacity: Int): IoSegment {
        require(minCapacity >= 1 && minCapacity <= IoSegment.SIZE) { "unexpected capacity" }
        val first = head
        if (first == null) {
            val result = IoSegment()
            result.next = result
            result.prev = result
            head = result
            return result
        }
        val tail = first.prev!!
        return if (tail.limit + minCapacity > IoSegment.SIZE) tail.push(IoSegment()) else tail
    }
}

/** A source's timeout: its deadline check is okio's. */
open class StreamTimeout(private val timeout: okio.Timeout) {
    constructor() : this(okio.Timeout())

    @Throws(IOException::class)
    fun checkDeadline() = timeout.throwIfReached()
}

/** A timeout a watchdog thread enforces around each call (okio's AsyncTimeout). */
class WatchdogTimeout private constructor(private val watchdog: Watchdog) : StreamTimeout(watchdog) {
    constructor() : this(Watchdog())

    fun enter() = watchdog.enter()

    /** Whether the timeout fired since enter. */
    fun exit(): Boolean = watchdog.exit()

    /** The exception that tells the timeout fired, with its cause. */
    fun toTimeoutException(cause: IOException?): IOException = watchdog.timeoutException(cause)

    private class Watchdog : okio.AsyncTimeout() {
        fun timeoutException(cause: IOException?): IOException = newTimeoutException(cause)
    }
}

/** Text search (kotlin's CharSequence.contains). */
object TextMatch {
    @JvmStatic
    fun contains(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

/** Throws an argument's error. */
object ArgumentErrors {
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Messages that end in a value. */
object MessageText {
    @JvmStatic
    fun withLong(value: Long, text: String): String = text + value
}
