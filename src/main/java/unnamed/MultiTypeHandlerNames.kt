package unnamed

import android.media.MediaCodec
import android.os.ConditionVariable
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicReference

/**
 * media3's asynchronous MediaCodec buffer enqueuer as `MultiTypeHandler`'s kind 2 uses it: its
 * codec, the first error a queued call raised, the condition a flush waits on, the lock around
 * secure queueing and the shared pool of queued-buffer messages.
 */
class AsyncCodec(@JvmField val codec: MediaCodec) {
    @JvmField
    val pendingError = AtomicReference<RuntimeException?>()

    @JvmField
    val conditionVariable = ConditionVariable()

    companion object {
        @JvmField
        val QUEUE_LOCK = Any()

        @JvmField
        val MESSAGE_POOL = ArrayDeque<PendingBuffer>()
    }
}

/** One queued input buffer: its index, size, crypto info, time and flags. */
class PendingBuffer {
    @JvmField
    var index = 0

    @JvmField
    var size = 0

    @JvmField
    val cryptoInfo = MediaCodec.CryptoInfo()

    @JvmField
    var presentationTimeUs = 0L

    @JvmField
    var flags = 0
}
