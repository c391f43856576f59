/*
 * Handles one tap inside a pointer-input scope. It waits for the first down, may start a press
 * action, then waits for the up or a cancellation and reports the outcome to the shared callback.
 * A reset action is launched first and undispatched, so it starts running before the down is
 * awaited. Each later action is handed that reset job through launchAfterReset.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ThemeDownloadCoroutine(
    private val scope: CoroutineScope,
    private val dispatcher: suspend PressGestureScope.(Offset) -> Unit,
    private val block: (Offset) -> Unit,
    private val callback: ThemeCallback
) {

    suspend fun AwaitPointerEventScope.run() {
        val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED, block = ThemeResetAction(callback, null, 0))
        val down = awaitFirstDown()
        down.consume()
        // The press action is skipped when dispatcher is the noPressGesture instance, compared by
        // reference.
        if (dispatcher !== CoroutineHelpers.noPressGesture) {
            CoroutineHelpers.launchAfterReset(scope, resetJob, ThemePressAction(dispatcher, callback, down, null, 0))
        }
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        // Null means the gesture was cancelled, so done variant 0 is sent and block is not called;
        // a real up gets variant 1 and passes its position to block.
        if (up == null) {
            CoroutineHelpers.launchAfterReset(scope, resetJob, ThemeDoneAction(callback, null, 0))
        } else {
            up.consume()
            CoroutineHelpers.launchAfterReset(scope, resetJob, ThemeDoneAction(callback, null, 1))
            block(up.position)
        }
    }
}
