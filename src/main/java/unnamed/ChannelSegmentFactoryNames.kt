package unnamed

/**
 * A reference to a named function of a class: its arity, owner, name, JVM signature and flags
 * (Kotlin's function reference, whose raw `Function` a Java `Function2` can't share).
 */
abstract class FunctionRef(
    @JvmField val arity: Int,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
)

/**
 * A segment of a channel's cells (kotlinx's channel segment): its id, the segment before it, the
 * channel that owns it and the pointers to it. It holds no cells here, so a cancelled slot only
 * counts as cleaned.
 */
class SegmentNode(id: Long, prev: SegmentNode?, @JvmField val owner: Any?, pointers: Int) :
    CleanableCounterNode(id, prev, pointers) {
    /** A channel segment's number of slots, kotlinx's default. */
    override fun getSize(): Int = 32

    override fun onSlotCleaned(index: Int, context: CoroutineContextRef?) = release()
}

/** The channel's segment helpers: the placeholder segment that belongs to no channel. */
object ChannelSupport {
    @JvmField
    val NULL_SEGMENT = SegmentNode(-1L, null, null, 0)
}
