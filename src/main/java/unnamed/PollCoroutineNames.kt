@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.LongPressResult
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForLongPress
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The names PollCoroutine.kt uses: Compose's tap, double-tap and long-press detection in compiled
 * form, on the press scope and actions of ThemeDownloadCoroutineNames.kt and
 * DeferredLaunchTaskNames.kt.
 */

/** A tap callback (tap, double tap, long press) with the pointer's position. */
typealias LoadAdapter = (Offset) -> Unit

typealias PressResetTask = ThemeResetAction
typealias PressCallbackTask = ThemePressAction

/** Ends the press in the press scope: kinds 3 and 6 (no up) cancel it, the others release it. */
class PressReleaseTask(private val pressScope: PressScope, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 3 || kind == 6) pressScope.cancel() else pressScope.release()
}

/** How a press ended before the long-press timeout: with an up, cancelled, or timed out. */
sealed interface WaitResult

class Released(@JvmField val change: PointerInputChange) : WaitResult

object Canceled : WaitResult

object TimedOut : WaitResult

object BranchErrors {
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

fun AwaitPointerEventScope.viewConfig(): ViewConfiguration = viewConfiguration

/** The time within which a second down makes a double tap. */
fun ViewConfiguration.secondTapTimeout(): Long = doubleTapTimeoutMillis

/** withTimeoutOrNull of the scope, with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun AwaitPointerEventScope.withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> Any?, continuation: Continuation<Any?>): Any? =
    PointerCalls.withTimeoutOrNull(this, timeMillis, block as Function2<Any?, Any?, Any?>, continuation)

/** Waits for a second down no sooner than the double-tap minimum after the first up. */
fun SecondDownWaiter(firstUp: PointerInputChange, completion: Any?): suspend AwaitPointerEventScope.() -> Any? = {
    val minUptime = firstUp.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
    var change: PointerInputChange
    do {
        change = awaitFirstDown()
    } while (change.uptimeMillis < minUptime)
    change
}

private val waitForLongPressBlock: suspend AwaitPointerEventScope.(PointerEventPass) -> WaitResult = { pass ->
    when (val result = waitForLongPress(pass)) {
        is LongPressResult.Released -> Released(result.finalUpChange)
        LongPressResult.Success -> TimedOut
        else -> Canceled
    }
}

private val consumeUntilUpBlock: suspend AwaitPointerEventScope.() -> Unit = {
    do {
        val event = awaitPointerEvent()
        event.changes.forEach { it.consume() }
    } while (event.changes.any { it.pressed })
}

/** The do-nothing press action, which the coroutine skips launching. */
val TapGestures.NO_PRESS: TapPressAction get() = NO_PRESS_HANDLER

/** awaitFirstDown with its defaults (the mask's two bits), with the caller's continuation. */
fun TapGestures.awaitFirstDown(scope: AwaitPointerEventScope, continuation: Continuation<Any?>, mask: Int): Any? =
    awaitFirstPress(scope, continuation, mask)

/** waitForUpOrCancellation with the caller's continuation. */
fun TapGestures.waitForUp(scope: AwaitPointerEventScope, pass: PointerEventPass, continuation: Continuation<Any?>): Any? =
    awaitRelease(scope, pass, continuation)

/** Waits for the up, or the long-press timeout (foundation's waitForLongPress), with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun TapGestures.waitForUpOrTimeout(scope: AwaitPointerEventScope, pass: PointerEventPass, continuation: Continuation<Any?>): Any? =
    (waitForLongPressBlock as (Any?, Any?, Any?) -> Any?)(scope, pass, continuation)

/** Consumes every change until all pointers are up, with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun TapGestures.consumeUntilUp(scope: AwaitPointerEventScope, continuation: Continuation<Any?>): Any? =
    (consumeUntilUpBlock as (Any?, Any?) -> Any?)(scope, continuation)
