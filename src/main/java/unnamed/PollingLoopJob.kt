/*
 * Repeats a frame wait until the step returns false. Each round passes maxDelay to a FrameStep
 * when the policy is NETWORK_AWARE and the monitor is inactive, and baseDelay otherwise.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import unnamed.NetworkActivityMonitor as DataLoader

class PollingLoopJob(
    val refreshPolicy: RefreshPolicy,
    val networkMonitor: DataLoader,
    val baseDelay: Int,
    val maxDelay: Int,
    val channel: PollingState
) {
    suspend fun run() {
        do {
            val result =
                if (refreshPolicy == RefreshPolicy.NETWORK_AWARE && !networkMonitor.isActive()) maxDelay else baseDelay
            // Int.MAX_VALUE takes the infinite-frame wait instead of the frame clock.
            val keepPolling = if (result == Int.MAX_VALUE) {
                FrameHelpers.awaitInfiniteFrame(FrameStep(channel, result, 0))
            } else {
                CoroutineUtils.frameClock(coroutineContext).awaitFrame(FrameStep(channel, result, 1))
            }
        } while (keepPolling as Boolean)
    }
}
