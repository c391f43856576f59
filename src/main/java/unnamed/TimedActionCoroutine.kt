/*
 * Runs one press gesture. It launches a delayed-press job in the given scope and suspends until
 * the host reports release or cancellation. It then emits press interactions on the channel,
 * depending on whether that job had already finished. Every path clears holder.pressInteraction
 * before returning.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope as ActionHost
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource as ActionChannel
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.PressInteraction.Release
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TimedActionCoroutine(
    private val host: ActionHost,
    private val durationMillis: Long,
    private val channel: ActionChannel,
    private val holder: ActionHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This job runs alongside the wait for release; whether it is still active afterwards
        // decides which branch below runs.
        val delayJob = scope.launch(block = DelayedPressCoroutine(holder, durationMillis, channel, 0))
        val released = host.tryAwaitRelease()
        if (!delayJob.isActive) {
            // The delayed press already went out: end it with a release or a cancel.
            val press = holder.pressInteraction
            if (press != null) {
                val end: Interaction = if (released) Release(press) else Cancel(press)
                channel.emit(end)
            }
            holder.pressInteraction = null
            return
        }
        // Cancelling and then joining guarantees the job has fully stopped before any press is
        // emitted here, so it cannot send one of its own.
        delayJob.cancel(null)
        delayJob.join()
        // If the gesture was cancelled before the delay ended, nothing has been emitted, so there
        // is nothing to end.
        if (!released) {
            holder.pressInteraction = null
            return
        }
        // Released before the delay ran out: send the press and its release together.
        val press = Press(Offset(durationMillis))
        val release = Release(press)
        channel.emit(press)
        channel.emit(release)
        holder.pressInteraction = null
    }
}
