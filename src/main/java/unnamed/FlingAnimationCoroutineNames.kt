package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import kotlinx.coroutines.CoroutineScope

/**
 * What FlingAnimationCoroutine reports a drag to (foundation's draggable node): its drag start and
 * stop callbacks, whether its direction is reversed and the axis it drags along.
 */
interface FlingOwner2 {
    val reverseDirection: Boolean
    val orientation: Orientation

    suspend fun onDragStarted(scope: CoroutineScope, startedPosition: Offset)

    suspend fun onDragStopped(scope: CoroutineScope, velocity: Float)
}

/** Compose's Velocity on its packed value: scaled, and its x and y. */
object Velocity {
    @JvmStatic
    fun times(scale: Float, velocity: Long): Long =
        packFloats(unpackFloat1(velocity) * scale, unpackFloat2(velocity) * scale)

    @JvmStatic
    fun x(velocity: Long): Float = unpackFloat1(velocity)

    @JvmStatic
    fun y(velocity: Long): Float = unpackFloat2(velocity)
}
