package unnamed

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

/** The event's changes. */
val PointerEvent.items: List<PointerInputChange> get() = changes

/** Whether the change was consumed. */
fun PointerInputChange.isConsumed(): Boolean = isConsumed

/** Whether the context's job is still active (kotlinx's CoroutineContext.isActive). */
fun ChannelUtil.isActive(context: CoroutineContext): Boolean = context.isActive

object PointerWaits {
    /** Waits, from the current event on, until no pointer is pressed. */
    suspend fun awaitAllReleased(scope: AwaitPointerEventScope, pass: LaunchPhase) {
        if (scope.currentEvent.changes.any { it.pressed }) {
            do {
                val event = suspendCoroutineUninterceptedOrReturn<PointerEvent> {
                    PointerCalls.awaitPointerEvent(scope, PointerEventPass.entries[pass.ordinal], it)
                }
            } while (event.changes.any { it.pressed })
        }
    }
}

object PointerGestures {
    /** The first down of a gesture (foundation's awaitFirstDown, with its defaults). */
    suspend fun awaitFirstPress(scope: AwaitPointerEventScope): PointerInputChange =
        suspendCoroutineUninterceptedOrReturn { PointerCalls.awaitFirstDown(scope, true, PointerEventPass.Main, it) }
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
