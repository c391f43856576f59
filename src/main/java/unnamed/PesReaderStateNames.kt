package unnamed

// The names PesReaderState pairs for one stream (media3's, not served): its reader, its timestamp
// source and a scratch bit buffer.

/** The reader of one elementary stream; PesReaderState calls none of its members. */
interface StreamReader

/** The source of the stream's timestamps; PesReaderState calls none of its members. */
interface TimestampSource

/** A bit buffer over data, of which the first limit bytes count. */
class BitBuffer(@JvmField val limit: Int, @JvmField val data: ByteArray)
