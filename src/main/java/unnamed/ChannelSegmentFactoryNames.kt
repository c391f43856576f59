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

/** A segment of a channel's cell list: its id, the segment before it and the channel that owns it. */
class SegmentNode(@JvmField val id: Long, @JvmField val prev: SegmentNode?, @JvmField val owner: Any?, pointers: Int)

/** The channel's segment helpers: the placeholder segment that belongs to no channel. */
object ChannelSupport {
    @JvmField
    val NULL_SEGMENT = SegmentNode(-1L, null, null, 0)
}
