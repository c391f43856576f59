/*
 * Creates MutableSharedFlow instances for event streams, under two object names. Both names lead
 * to the same two functions in EventFlows.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * kotlinx.coroutines' MutableSharedFlow factory under the tree's names. createBuffered is the
 * compiled MutableSharedFlow$default(0, extraBufferCapacity, SUSPEND) call.
 */
object EventFlows {
    @JvmStatic
    fun <T> create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?): MutableSharedFlow<T> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow ?: BufferOverflow.SUSPEND)

    @JvmStatic
    fun <T> MutableEventFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?): MutableSharedFlow<T> =
        create(replay, extraBufferCapacity, onBufferOverflow)

    /**
     * mask and marker are ignored. The flow never replays, so a collector only sees values emitted
     * after it subscribes, and extraBufferCapacity alone sets how many emissions may wait
     * unconsumed.
     */
    @JvmStatic
    fun <T> createBuffered(extraBufferCapacity: Int, mask: Int, marker: Any?): MutableSharedFlow<T> =
        MutableSharedFlow(0, extraBufferCapacity, BufferOverflow.SUSPEND)
}

/**
 * The same factory under another of the tree's names.
 */
object SharedFlows {
    /**
     * Delegates to EventFlows, so both names share one rule for a null overflow policy.
     */
    @JvmStatic
    fun <T> create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?): MutableSharedFlow<T> =
        EventFlows.create(replay, extraBufferCapacity, onBufferOverflow)

    @JvmStatic
    fun <T> createBuffered(extraBufferCapacity: Int, mask: Int, marker: Any?): MutableSharedFlow<T> =
        EventFlows.createBuffered(extraBufferCapacity, mask, marker)
}
