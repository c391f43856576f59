@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.DetectTapGesturesEnableNewDispatchingBehavior
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The names ThemeDownloadCoroutine.kt uses: Compose's tap detector's press scope, the actions the
 * tap launches on it (reset, press, release or cancel), and their launch after the reset.
 */

/** The press scope a tap's press action runs in: foundation's own (internal to it), handed on. */
class ThemeCallback private constructor(private val scope: PressGestureScopeImpl) : PressGestureScope by scope {
    constructor(density: Density) : this(PressGestureScopeImpl(density))

    fun cancel() = scope.cancel()

    fun release() = scope.release()

    suspend fun reset() = scope.reset()
}

/** Resets the press scope for the new tap. */
class ThemeResetAction(private val callback: ThemeCallback, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.reset()
}

/** Runs the press action at the down's position in the press scope. */
class ThemePressAction(
    private val onPress: suspend PressGestureScope.(Offset) -> Unit,
    private val callback: ThemeCallback,
    private val down: PointerInputChange,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.onPress(down.position)
}

/** Ends the press: kind 0 cancels it, kind 1 releases it. */
class ThemeDoneAction(private val callback: ThemeCallback, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) callback.cancel() else callback.release()
}

/** The press action that does nothing (a tap detector's default). */
val CoroutineHelpers.noPressGesture: suspend PressGestureScope.(Offset) -> Unit
    get() = NoPressGesture

private val NoPressGesture: suspend PressGestureScope.(Offset) -> Unit = {}

/**
 * Launches the block; under the tap detector's new dispatching behaviour it first waits for the
 * reset job to end (as the detector's own launches do).
 */
@OptIn(androidx.compose.foundation.gestures.ExperimentalTapGestureDetectorBehaviorApi::class)
fun CoroutineHelpers.launchAfterReset(scope: CoroutineScope, resetJob: Job, block: suspend (CoroutineScope) -> Unit): Job =
    scope.launch {
        if (DetectTapGesturesEnableNewDispatchingBehavior) resetJob.join()
        block(this)
    }
