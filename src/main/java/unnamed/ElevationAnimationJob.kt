/*
 * Suspending step that moves an animated elevation to a target. It returns at once if the current
 * target already equals it, and snaps when animate is false. Otherwise it picks a spec from the
 * given interaction or, without one, from the current level, and snaps when no spec matches.
 */
package unnamed

class ElevationAnimationJob(
    val animatable: AnimatedValue,
    val targetElevation: Float,
    val animate: Boolean,
    val restingElevation: ElevationSet,
    val interaction: InteractionEvent?
) {
    suspend fun run() {
        val currentElevation = (animatable.targetValue as DpValue).value
        if (DpValue.equal(currentElevation, targetElevation)) return

        if (!animate) {
            animatable.snapTo(DpValue(targetElevation))
        } else {
            val finalAnimDuration = (animatable.targetValue as DpValue).value
            // Example: a current level of 0 gives a press event and so enterSpec, even when
            // restingElevation.level is also 0. A level equal to restingElevation.level gives
            // hover and hoverSpec, and any other level snaps.
            val finalPressRipple = when {
                DpValue.equal(finalAnimDuration, 0.0f) -> PressInteractionEvent(0L)
                DpValue.equal(finalAnimDuration, restingElevation.level) -> HoverInteractionEvent()
                DpValue.equal(finalAnimDuration, 0.0f) -> FocusInteractionEvent()
                else -> null
            }

            // A previous interaction selects the release spec, otherwise the one matching the current level
            val finalSpec = if (interaction != null) {
                // Press, drag, hover and focus interactions all take releaseSpec; any other kind
                // snaps.
                when (interaction) {
                    is PressInteractionEvent, is DragInteractionEvent, is HoverInteractionEvent, is FocusInteractionEvent -> ElevationSpecs.releaseSpec
                    else -> null
                }
            } else {
                when (finalPressRipple) {
                    is PressInteractionEvent, is DragInteractionEvent -> ElevationSpecs.enterSpec
                    is HoverInteractionEvent -> ElevationSpecs.hoverSpec
                    is FocusInteractionEvent -> ElevationSpecs.enterSpec
                    else -> null
                }
            }

            if (finalSpec != null) {
                 animatable.animateTo(DpValue(targetElevation), finalSpec)
            } else {
                 animatable.snapTo(DpValue(targetElevation))
            }
        }
    }
}
