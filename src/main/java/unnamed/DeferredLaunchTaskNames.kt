package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/*
 * The names DeferredLaunchTask.kt uses: Compose's tap detection, the same press scope and actions
 * as ThemeDownloadCoroutine's (ThemeDownloadCoroutineNames.kt), in compiled form.
 */

/** A press action: it runs in the press scope with the down's position. */
typealias TapPressAction = suspend PressGestureScope.(Offset) -> Unit

/** A tap's callback with the up's position. */
typealias TapHandler = (Offset) -> Unit

typealias PressScope = ThemeCallback
typealias PressResetAction = ThemeResetAction
typealias PressStartAction = ThemePressAction
typealias PressEndAction = ThemeDoneAction
typealias LaunchedJob = Job
typealias StartMode = CoroutineStart

/** The up's position as the tap callback takes it. */
fun PointerOffset(position: Offset): Offset = position

object TapGestures {
    /** The press action that does nothing; the task skips launching it. */
    @JvmField
    val NO_PRESS_HANDLER: TapPressAction = CoroutineHelpers.noPressGesture

    /** awaitFirstDown with its defaults (the mask's two bits), with the caller's continuation. */
    @JvmStatic
    fun awaitFirstPress(scope: AwaitPointerEventScope?, continuation: Continuation<Any?>, mask: Int): Any? =
        PointerCalls.awaitFirstDown(scope!!, true, PointerEventPass.Main, continuation)

    /** waitForUpOrCancellation with the caller's continuation. */
    @JvmStatic
    fun awaitRelease(scope: AwaitPointerEventScope?, pass: PointerEventPass, continuation: Continuation<Any?>): Any? =
        PointerCalls.waitForUpOrCancellation(scope!!, pass, continuation)

    /** Launches the action after the reset job (CoroutineHelpers.launchAfterReset). */
    @JvmStatic
    fun launchAfter(scope: CoroutineScope, resetJob: Job?, block: suspend (CoroutineScope) -> Unit): Job =
        CoroutineHelpers.launchAfterReset(scope, resetJob!!, block)
}
