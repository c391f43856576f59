/*
 * Gives SnapFlingCoroutine's gesture code Compose's pointer types under its own names. It also
 * offers awaitPointerEvent, awaitFirstDown and changedToUp as plain calls. The suspending ones
 * take an explicit continuation and forward to PointerCalls.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import kotlin.coroutines.Continuation

// Compose's pointer input types and awaits under the names of SnapFlingCoroutine's gesture bodies.

typealias RestrictedCoroutineLambda = RestrictedSuspendLambdaBase
typealias PointerEventScope = AwaitPointerEventScope
typealias PointerChange = PointerInputChange
typealias PointerPass = PointerEventPass
typealias PointerEventData = androidx.compose.ui.input.pointer.PointerEvent

/** awaitPointerEvent with the caller's continuation. */
fun AwaitPointerEventScope.awaitPointerEvent(pass: PointerEventPass, continuation: Continuation<Any?>): Any? =
    PointerCalls.awaitPointerEvent(this, pass, continuation)

object PointerAwaits {
    /** awaitFirstDown with the caller's continuation. */
    @JvmStatic
    fun awaitFirstDown(scope: AwaitPointerEventScope, requireUnconsumed: Boolean, pass: PointerEventPass, continuation: Continuation<Any?>): Any? =
        PointerCalls.awaitFirstDown(scope, requireUnconsumed, pass, continuation)
}

/**
 * changedToUp is true only when the pointer was pressed in the previous event, is released in this
 * one, and the change is not yet consumed.
 */
object PointerChanges {
    @JvmStatic
    fun changedToUp(change: PointerInputChange): Boolean = change.changedToUp()
}
