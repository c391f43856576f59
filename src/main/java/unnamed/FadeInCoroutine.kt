/*
 * Suspends while springing the target's animation state down to 0 at stiffness 400.
 */
package unnamed

suspend fun FadeTarget.animateToZero() {
    (state as AnimState).animateTo(
        0f,
        springSpec(stiffness = 400f, visibilityThreshold = 0.5f),
        true,
    ) {}
}
