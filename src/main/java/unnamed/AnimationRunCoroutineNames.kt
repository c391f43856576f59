package unnamed

/** What AnimationRunCoroutine hands its launched block as the animation's clock. */
interface AnimationRunClock

/**
 * The block AnimationRunCoroutine launches to run the animation from `initialValue` to
 * `targetValue` (as kotlinx's `coroutineScope` block).
 */
class AnimationRunBlock(
    @JvmField val initialValue: Any?,
    @JvmField val targetValue: Any?,
    @JvmField val animationSpec: AnimationController,
    @JvmField val clock: AnimationRunClock,
    @JvmField val threshold: Float,
    continuation: Continuation?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    // Placeholder: its body is in no file.
    override fun invoke(scope: Any?, continuation: Any?): Any? = UnitValue.INSTANCE
}
