/*
 * Suspend block run in a ScrollingScope that asks the handler for a target derived from timeoutMs
 * and animates toward it, sharing lastValue with ScaleStep across frames.
 */
package unnamed

class ScaleAnimationCoroutine(
    private val animator: FlingNestedScrollHandler,
    private val timeoutMs: Long,
    private val lastValue: FloatHolder
) : suspend (ScrollingScope) -> Unit {

    override suspend fun invoke(state: ScrollingScope) {
        val target = animator.computeTarget(timeoutMs)

        // Animates from 0 to the target, handing each frame to ScaleStep
        ValueAnimations.animateBetween(
            0.0f,
            target,
            null,
            ScaleStep(lastValue, animator, state, 5),
            12
        )
    }
}
