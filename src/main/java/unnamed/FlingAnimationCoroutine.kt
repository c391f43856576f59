package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/** Reports a drag start ([mode] 0) or a drag stop to [owner] within the given scope. */
internal class FlingAnimationCoroutine(
    private val owner: FlingOwner2,
    private val amount: Long,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0 is handled as a drag stop.
        if (mode.toInt() == 0) {
            owner.onDragStarted(scope, Offset(amount))
        } else {
            // Flip the velocity when the direction is reversed, then keep only the orientation's axis.
            val velocity = Velocity.times(if (owner.reverseDirection) -1.0f else 1.0f, amount)
            // For example, reversed with velocity (3, -2) becomes (-3, 2), so a vertical
            // orientation reports 2.
            val value = if (owner.orientation == Orientation.Vertical) Velocity.y(velocity) else Velocity.x(velocity)
            owner.onDragStopped(scope, value)
        }
    }
}
