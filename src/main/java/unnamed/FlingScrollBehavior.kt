/*
 * Turns horizontal nested-scroll deltas into a pull offset that meets resistance past a pixel
 * threshold, and on fling calls onSettled if the pull passed that threshold before animating back.
 * Drag deltas accumulate in velocityValue, and applyScrollDelta derives offsetValue from it. Both
 * are float states, and the animate methods reset them once flingSpec.animation finishes or is
 * cancelled. Scrolls are ignored while that animation runs, when enabled is false, or when source
 * is not 1. With reverse set, deltas and settling are skipped and the offset starts at the
 * threshold.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

class FlingScrollBehavior(
    var reverse: Boolean,
    var onSettled: () -> Unit,
    var flingSpec: FlingState,
    var density: Float,

) : NodeDelegator(), LocalValueReader, ScrollConnection {

    val anchorState = ScrollDispatchNode(this, null)
    var enabled = true

    val offsetState = FloatState(0.0f)
    var offsetValue: Float
        get() = offsetState.value
        set(value) {
            offsetState.value = value
        }

    val velocityState = FloatState(0.0f)
    var velocityValue: Float
        get() = velocityState.value
        set(value) {
            velocityState.value = value
        }

    /**
     * Converts the density field to whole pixels through the PixelDensity read from the node's
     * local values, and reads it again on each call.
     */
    fun getThresholdPx(): Int {
        return (LocalValues.read(this, LocalKeys.density) as PixelDensity).roundToPixels(density)
    }

    /**
     * Registers anchorState as the nested-scroll child and starts task 0 before setting the first
     * offset; with reverse the pull starts at the threshold.
     */
    override fun onAttach() {
        registerNestedScrollChild(anchorState)
        coroutineScope.launch(block = ScrollNodeTask(this@FlingScrollBehavior, null, 0))
        offsetValue = if (reverse)
            getThresholdPx().toFloat()
        else 0f
    }

    fun applyScrollDelta(available: ScrollOffset): ScrollOffset {
        if (reverse) return OffsetFactory.create(0f, 0f)
        val delta = available.horizontal
        val previousVelocity = velocityValue

        // The accumulated pull never goes below zero: with a previous value of 10 and a delta of
        // -30 it stops at 0, and only -10 is reported as consumed.
        var targetVelocity = velocityValue + delta
        if (targetVelocity < 0f) {
            targetVelocity = 0f
        }
        velocityValue = targetVelocity
        // Beyond the threshold the offset grows more and more slowly, up to twice the threshold.
        offsetValue =
            if (velocityValue * 0.5f <= getThresholdPx()) {
                velocityValue * 0.5f
            } else {
                // Example with threshold 100 and accumulated 300: half is 150, deviation is 0.5,
                // and the offset is 100 + (0.5 - 0.0625) * 100 = 143.75; a deviation of 2 gives
                // the cap of twice the threshold.
                val deviation = (abs(velocityValue * 0.5f / getThresholdPx()) - 1f)
                    .coerceIn(0f, 2f)
                getThresholdPx() + (deviation - (deviation.toDouble().pow(2.0))
                    .toFloat() / 4) * getThresholdPx()
            }
        return OffsetFactory.create(targetVelocity - previousVelocity, 0f)
    }

    override fun onPreScroll(available: ScrollOffset, source: Int): ScrollOffset {
        // Before the child scrolls, only leftward (negative) deltas are taken, so an open pull
        // shrinks first; growth comes from the leftovers in onPostScroll.
        return if (flingSpec.animation.isRunning || !enabled || source != 1 || !(available.horizontal < 0f)) OffsetFactory.create(0f, 0f)
        else {
            applyScrollDelta(available)
        }
    }

    override fun onPostScroll(consumed: ScrollOffset, available: ScrollOffset, source: Int): ScrollOffset {
        return if (flingSpec.animation.isRunning || !enabled || source != 1) OffsetFactory.create(0f, 0f)
        else {
            val remaining = applyScrollDelta(available)

            // Task 1 is started after each accepted post-scroll delta.
            coroutineScope.launch(block = ScrollNodeTask(this@FlingScrollBehavior, null, 1))

            remaining
        }
    }
    override fun getShouldDispatchFling(): Boolean {
        return false
    }

    override suspend fun onPreFling(available: FlingVelocity): FlingVelocity {
        val velocity = available.y
        val consumed = animateSettle(velocity)
        return VelocityFactory.create(0f, consumed)
    }

    /**
     * Calls [onSettled] when the threshold is passed, then animates back to the start.
     */
    suspend fun animateSettle(velocity: Float): Float {
        if (reverse) return 0f
        if (velocityValue * 0.5f > getThresholdPx()) onSettled()
        // Velocity counts as consumed only when a pull was accumulated and the fling is not
        // negative.
        val usedVelocity = if (velocityValue == 0f || velocity < 0f)
            0f else velocity
        animateToStart() // Reset
        velocityValue = 0f
        return usedVelocity
    }

    suspend fun animateToStart() {
        // The finally block resets both states even when the animation is cancelled.
        try {
            flingSpec.animation.animateTo(0f)
        } finally {
            velocityValue = 0f
            offsetValue = 0f
        }
    }

    suspend fun animateToEnd() {
        try {
            flingSpec.animation.animateTo(1f)
        } finally {
            velocityValue = getThresholdPx().toFloat()
            offsetValue = getThresholdPx().toFloat()
        }
    }
}
