/*
 * Animates the holder's animatable, cast to a float animatable, toward 0 with a spring spec.
 */
package unnamed

suspend fun animateScale(viewHolder: AnimationHolder) {
    val view = viewHolder.animatable as FloatAnimatable
    val animationSpec = SpringSpecs.create(0f, 400f, 0.5f, 1)
    AnimationRunner.animate(view, 0f, animationSpec, true, AnimationCallbacks.none)
}
