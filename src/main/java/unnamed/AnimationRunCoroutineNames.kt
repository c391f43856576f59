package unnamed

import kotlinx.coroutines.CoroutineScope

/** The clock AnimationRunCoroutine hands to its launched block (no member of it is called). */
interface AnimationCallback

/**
 * The block AnimationRunCoroutine launches in its own scope (a compiled suspend lambda; its body is
 * not in the tree): it runs nothing, so the launch ends at once.
 */
class AnimationRunBlock(
    val initialValue: Any?,
    val targetValue: Any?,
    val animationSpec: AnimationController,
    val clock: AnimationCallback,
    val threshold: Float,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
