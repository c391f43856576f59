package unnamed

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** How PollingLoopJob spaces its polls. */
enum class RefreshPolicy {
    NETWORK_AWARE,
}

/** The network monitor PollingLoopJob asks whether the network is active. */
interface NetworkActivityMonitor {
    fun isActive(): Boolean
}

/** What PollingLoopJob polls for. */
interface PollingState

/**
 * PollingLoopJob's step on each frame: polls the state after the delay; whether to go on polling.
 * Kind 0 runs under the infinite-animation wait, 1 on the frame clock.
 */
class FrameStep(
    @JvmField val channel: PollingState,
    @JvmField val delay: Int,
    @JvmField val kind: Int,
) : (Long) -> Any? {
    // Placeholder: its body is in no file.
    override fun invoke(frameTimeNanos: Long): Any? = false
}

object FrameHelpers {
    /** Compose's frame wait under the infinite-animation policy. */
    suspend fun <R> awaitInfiniteFrame(onFrame: (Long) -> R): R = withInfiniteAnimationFrameNanos(onFrame)
}

/** The context's frame clock (Compose's). */
fun CoroutineUtils.frameClock(context: CoroutineContext): MonotonicFrameClock = context[MonotonicFrameClock]!!

/** The frame clock's next frame, handed to the step. */
suspend fun <R> MonotonicFrameClock.awaitFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
