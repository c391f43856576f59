package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A merged suspend lambda (ActionRunner kind 7 launches kind 0); completion is the compiled form's
 * continuation, unused here.
 */
class PresetSuspendAction(
    private val owner: BuiltInThemePresetRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    // Sends the preset action selected by kind to the owner.
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 sends PresetAction, 1 sends PresetAction2, and every other value sends
        // PresetAction3.
        when (kind.toInt()) {
            0 -> runFirst()
            1 -> runSecond()
            else -> runThird()
        }
    }

    private suspend fun runFirst() {
        owner.dispatch(PresetAction)
    }

    private suspend fun runSecond() {
        owner.dispatch(PresetAction2)
    }

    private suspend fun runThird() {
        owner.dispatch(PresetAction3)
    }
}
