package unnamed

import kotlinx.coroutines.flow.first

class BannerTaskRunner(
    private val kind: Byte,
    private val scope: BannerAdsViewRefactor2,
) {
    suspend fun run() {
        // Kind 0 suspends until isReady emits true. Unknown kinds send a stop event.
        when (kind) {
            0.toByte() -> scope.adState.isReady.first { it }
            1.toByte() -> scope.sendEvent(StartEvent)
            2.toByte() -> scope.sendEvent(StopEvent)
            3.toByte() -> scope.sendEvent(DestroyEvent)
            else -> scope.sendEvent(StopEvent)
        }
    }
}
