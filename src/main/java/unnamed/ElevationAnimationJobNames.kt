package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

// The names ElevationAnimationJob (material3's elevation animation of a button) calls that the
// tree does not hold: foundation's interactions, and the specs material3 keeps private.

typealias InteractionEvent = Interaction
typealias PressInteractionEvent = PressInteraction.Press
typealias HoverInteractionEvent = HoverInteraction.Enter
typealias FocusInteractionEvent = FocusInteraction.Focus
typealias DragInteractionEvent = DragInteraction.Start

/** A press at the position packed as two float bit patterns (x high, y low). */
fun PressInteractionEvent(packedPosition: Long): PressInteraction.Press =
    PressInteraction.Press(Offset(Float.fromBits((packedPosition ushr 32).toInt()), Float.fromBits(packedPosition.toInt())))

/** The elevation of a component's state that the job compares with: the hovered one. */
class ElevationSet(@JvmField val level: Float)

/** material3's elevation specs: into a state (releaseSpec), out of one (enterSpec), out of hover (hoverSpec). */
object ElevationSpecs {
    private val outgoingEasing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f)

    @JvmField
    val releaseSpec: AnimationSpec<Any?> = TweenSpec(durationMillis = 120, easing = FastOutSlowInEasing)

    @JvmField
    val enterSpec: AnimationSpec<Any?> = TweenSpec(durationMillis = 150, easing = outgoingEasing)

    @JvmField
    val hoverSpec: AnimationSpec<Any?> = TweenSpec(durationMillis = 120, easing = outgoingEasing)
}
