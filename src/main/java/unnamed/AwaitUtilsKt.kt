/*
 * Suspending pointer-gesture helpers built on awaitPointerEvent, each looping over incoming events
 * until the changes meet its condition. awaitSettled waits for a fresh press. awaitIdle swallows
 * events until every pointer lifts. awaitFirstUp waits for a release but returns null once the
 * gesture is consumed or leaves the padded bounds. measureTimeout runs press tracking under a
 * density-derived time limit, while detectPress and launchUndispatched only wrap their arguments
 * in blocks for ScopeRunner and CoroutineRunner.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

val defaultPressHandler = DefaultPressHandler(3, null, 3)

suspend fun PointerEventScopeImpl.awaitSettled(
    includeNonChanged: Boolean = true,
    pass: EventPass = EventPass.Main,
): PointerChange {
    var event = awaitPointerEvent(pass)
    while (true) {
        val changes = event.changes

        val settled = when (includeNonChanged) {
            true -> {

                // Settled means every change is unconsumed, pressed now and not pressed before, a
                // new down that no one has claimed; otherwise the next event on the same pass is
                // checked.
                changes.all {
                    !(it.isConsumed || it.previousPressed || !it.pressed)
                }
            }
            else -> {
                changes.all { it.wentDownIgnoringConsumed() }
            }
        }
        if (settled) return changes[0]
        event = awaitPointerEvent(pass)
    }
}

suspend fun PointerEventScopeImpl.awaitIdle() {
    while (true) {
        val event = awaitPointerEvent(EventPass.Main)

        // Every change is consumed, even on the final release, so other detectors see these events
        // as already handled.
        event.changes.forEach {
            it.consume()
        }

        when (event.changes.none { it.pressed }) {
            true -> return
            false -> {}
        }
    }
}

suspend fun PointerInputArea.detectPress(
    onPress: PressHandler = defaultPressHandler,
    onTap: TapHandler,
) {
    ScopeRunner.runInScope(PressGestureBlock(this, onPress, null, null, onTap, null, 4))
}

fun launchUndispatched(scope: CoroutineScope2, job: CancellableJob, block: suspend CoroutineScope2.() -> Unit) = CoroutineRunner.launch(
    scope,
    null,
    CoroutineStartMode.UNDISPATCHED, ScopedJobBlock(job, block, null, 16), 1
)

suspend fun PointerEventScopeImpl.measureTimeout(pass: EventPass): Any? {
    // Stays LoadingState unless the tracking block stores a result before the time limit runs out.
    val loadingState = ResultHolder2<Any?>().apply {
        value = LoadingState
    }

    try {
        val millis  = density.timeout()
        invokeWithTimeout(millis, PressTrackingBlock(pass, loadingState, null, 2))
    } catch (_: PointerEventTimeoutCancellationException) {
        return TimedOutState
    }
    return loadingState.value
}

suspend fun PointerEventScopeImpl.awaitFirstUp(launchPhase: EventPass): PointerChange? {
    while (true) {
        val event = awaitPointerEvent(launchPhase)
        if (event.changes.all { it.wentUp() }) {
            return event.changes[0]
        }
        // A change consumed elsewhere, or one that moved outside the bounds widened by the touch
        // padding, cancels the tap with null.
        if (event.changes.any { it.isConsumed || it.isOutside(owner.boundsSize, extendedTouchPadding()) }) {
            return null
        }
        // a later pass may consume the change
        val finalEvent = awaitPointerEvent(EventPass.Final)
        if (finalEvent.changes.any { it.isConsumed }) {
            return null
        }
    }
}
