package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Where BitIndexEmitter emits the indexes it finds: a collector of longs. */
typealias FlowEmitter = FlowCollector<Long>

/**
 * A set of indexes as BitIndexEmitter reads it: the indexes listed in `words`, then the bits of two
 * 64-bit masks counted from `base` (`highMask` first, `lastFrameTimeNanos` 64 further on).
 */
class BitMaskHolder(
    @JvmField val words: LongArray?,
    @JvmField val base: Long,
    @JvmField val highMask: Long,
    @JvmField val lastFrameTimeNanos: Long,
)
