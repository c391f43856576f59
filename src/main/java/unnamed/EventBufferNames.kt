package unnamed

/** The source EventBuffer records for: its tag b and its buffer c (no buffer, nothing is recorded). */
class mw3(@JvmField val b: Any?, @JvmField val c: Any?)

/** The timestamp EventBuffer stamps its entries with; nothing in the tree sets it, so it stays 0. */
object nw3 {
    @JvmField var a: Long = 0L
}

/** One recorded entry: the buffer, the event, its timestamp and the source's tag. */
class yc5(@JvmField val buffer: Any?, @JvmField val event: Int, @JvmField val timestampMs: Long, @JvmField val tag: Any?)
