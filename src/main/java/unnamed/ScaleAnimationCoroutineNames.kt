package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring

// Placeholder: its body is in no file.
fun FlingNestedScrollHandler.computeTarget(timeoutMs: Long): Float = 0f

/** The step ScaleAnimationCoroutine hands each frame's value and velocity to. */
class ScaleStep(
    @JvmField val lastValue: FloatHolder,
    @JvmField val animator: FlingNestedScrollHandler,
    @JvmField val state: ScrollingScope,
    @JvmField val kind: Int,
) : (Float, Float) -> Unit {
    // Placeholder: its body is in no file.
    override fun invoke(value: Float, velocity: Float) {
    }
}

object ValueAnimations {
    /** Compose's animate from start to target; a null spec (mask 12) is the default spring. */
    suspend fun animateBetween(start: Float, target: Float, spec: AnimationSpec<Float>?, step: ScaleStep, mask: Int) {
        animate(start, target, 0f, spec ?: spring(), step)
    }
}
