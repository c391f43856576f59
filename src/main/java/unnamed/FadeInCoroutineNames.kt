package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.animateTo as animateStateTo

/** What FadeInCoroutine's animateToZero springs down: it holds the animation state. */
class FadeTarget(@JvmField val state: Any?)

/** Compose's float animation state. */
typealias AnimState = AnimationState<Float, AnimationVector1D>

/** Compose's spring spec. */
fun springSpec(stiffness: Float, visibilityThreshold: Float): AnimationSpec<Float> =
    spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold)

/** Compose's AnimationState.animateTo; the flag is its sequentialAnimation. */
suspend fun AnimState.animateTo(
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
    sequentialAnimation: Boolean,
    block: AnimationScope<Float, AnimationVector1D>.() -> Unit,
) = animateStateTo(targetValue, animationSpec, sequentialAnimation, block)
