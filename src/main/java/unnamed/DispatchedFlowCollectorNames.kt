package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

/*
 * The names DispatchedFlowCollector.kt uses: Compose's pointer input (the scope a gesture's events
 * are awaited in, its events and changes), with the file's results of a press.
 */

/** The scope the blocks await pointer events in. */
typealias InputEventScope = AwaitPointerEventScope

/** The next pointer event of the given pass (the tree's LaunchPhase is the pass, in its order). */
suspend fun AwaitPointerEventScope.awaitEvent(pass: LaunchPhase): PointerEvent =
    awaitPointerEvent(PointerEventPass.entries[pass.ordinal])

/*
 * The scope's awaits run in its restricted coroutine; the helpers below take the scope as an
 * argument, so they call these blocks in compiled form, with their own continuation.
 */
private val awaitAllReleasedBlock: suspend AwaitPointerEventScope.(LaunchPhase) -> Unit = { pass ->
    if (currentEvent.changes.any { it.pressed }) {
        do {
            val event = awaitEvent(pass)
        } while (event.changes.any { it.pressed })
    }
}
private val awaitFirstDownBlock: suspend AwaitPointerEventScope.() -> PointerInputChange = { awaitFirstDown() }

/** The event's changes. */
val PointerEvent.items: List<PointerInputChange> get() = changes

/** Whether the change was consumed. */
fun PointerInputChange.isConsumed(): Boolean = isConsumed

/** Whether the context's job is still active (kotlinx's CoroutineContext.isActive). */
fun ChannelUtil.isActive(context: CoroutineContext): Boolean = context.isActive

object PointerWaits {
    /** Waits, from the current event on, until no pointer is pressed. */
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitAllReleased(scope: AwaitPointerEventScope, pass: LaunchPhase): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
        (awaitAllReleasedBlock as (Any?, Any?, Any?) -> Any?)(scope, pass, continuation)
    }
}

object PointerGestures {
    /** The first down of a gesture (foundation's awaitFirstDown). */
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitFirstPress(scope: AwaitPointerEventScope): PointerInputChange = suspendCoroutineUninterceptedOrReturn { continuation ->
        (awaitFirstDownBlock as (Any?, Any?) -> Any?)(scope, continuation)
    }
}

object ItemChecks {
    /** Whether the pointer went up in this change. */
    fun isReleased(change: PointerInputChange): Boolean = change.changedToUp()

    /** Whether the pointer is outside the bounds, widened by the touch padding. */
    fun isOutside(change: PointerInputChange, size: IntSize, padding: Size): Boolean =
        change.isOutOfBounds(size, padding)
}

/** The press ended with this pointer's up. */
class ReleasedState(@JvmField val change: PointerInputChange)

/** The press was a deep press. */
object IdleState

/** The press was consumed elsewhere or left the bounds. */
object CanceledState
