package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

// The pointer scope is the receiver: its awaits may only be called on it.
suspend fun AwaitPointerEventScope.pollUntil(
    present: PointerInputChange
): PointerInputChange {
    val start = present.uptimeMillis
    viewConfiguration
    // With start 1000, the first sample at uptime 1040 or later is returned.
    val target = 40L + start

    var timer: PointerInputChange
    do {
        timer = awaitFirstDown()
    } while (timer.uptimeMillis < target)

    return timer
}
