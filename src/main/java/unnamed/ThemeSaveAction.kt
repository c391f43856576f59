package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The two gesture detectors that ThemeLoadingContinuation kind 3 launches side by side on one
 * pointer input scope, both reporting to the listener: kind 1 the press (onSeek with the down
 * position, onEnd once that pointer is up), kind 2 the drag (onStart, onUpdate with each drag
 * delta, onPause at its end, onCancel). Positions and deltas are Compose Offsets, packed.
 * completion is the compiled form's continuation, unused here.
 */
class ThemeSaveAction(
    private val scope: PointerInputScope,
    private val listener: AnimationListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (kind.toInt() == 1) {
            scope.awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false)
                listener.onSeek(down.position.packedValue)
                // Waits until the pointer that went down is up.
                do {
                    val event = awaitPointerEvent()
                } while (event.changes.any { it.id == down.id && it.pressed })
                listener.onEnd()
            }
        } else {
            scope.detectDragGestures(
                onDragStart = { listener.onStart() },
                onDragEnd = { listener.onPause() },
                onDragCancel = { listener.onCancel() },
            ) { _, dragAmount -> listener.onUpdate(dragAmount.packedValue) }
        }
    }
}
