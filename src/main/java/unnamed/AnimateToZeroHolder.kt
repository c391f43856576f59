/*
 * Moves value to zero one frame at a time, sharing value, velocity and lastFrameTime with the
 * frame callbacks it registers. A finally block clears the running flag, velocity and frame time
 * even on failure or cancellation, so the next call starts fresh.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import unnamed.AnimationErrorReporter as ErrorReporter
import unnamed.ZeroFrameCallback as FrameCallback

class AnimateToZeroHolder(density: AnimationSpecProvider) {
    @JvmField
    var value = 0f
    @JvmField
    var velocity: FloatAnimationVector = zeroVector
    @JvmField
    var isRunning = false
    @JvmField
    var lastFrameTime: Long = Long.MIN_VALUE
    /**
     * Spec built from density for floats with the float converter.
     */
    @JvmField
    val mutatorMutex: VectorizedSpec = density.toVectorized(VectorConverters.floatConverter)

    suspend fun animateToZero(onFrame: FrameListener, onFinished: FinishListener): Unit {
        if (isRunning) {
            // Only reported; the new animation still runs.
            ErrorReporter.report("animateToZero called while previous animation is running")
        }
        // A missing motion scale counts as 1.
        val scale = (coroutineContext[ContextKeys.motionScaleKey] as MotionScale?)?.scaleFactor() ?: 1.0f
        isRunning = true
        try {
            // One frame step per loop until the value is near zero; a zero scale allows only one step
            do {
                if (abs(value) < 0.01f) {
                    break
                }
                FrameClocks.clockFor(coroutineContext).awaitFrame(ScaledFrameCallback(this, scale, onFrame))
                onFinished.invoke()
            } while (scale != 0.0f)
            // Any value left, even under 0.01, gets one last frame through FrameCallback.
            if (abs(value) != 0.0f) {
                FrameClocks.clockFor(coroutineContext).awaitFrame(FrameCallback(this, onFrame, 19))
                onFinished.invoke()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = zeroVector
            isRunning = false
        }
        return UnitResult.INSTANCE
    }

    companion object {
        @JvmField
        val zeroVector = FloatAnimationVector(0f)
    }
}
