package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * A merged suspend lambda on the main view model (ActionRunner kind 25 launches kind 4);
 * completion is the compiled form's continuation, unused here.
 */
class BannerTaskRunner(
    private val kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val scope: SettingsViewModel2,
) : suspend (CoroutineScope) -> Unit {
    /** The banner lifecycle events the view model receives. */
    object StartEvent
    object StopEvent
    object DestroyEvent

    override suspend fun invoke(coroutineScope: CoroutineScope) {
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
