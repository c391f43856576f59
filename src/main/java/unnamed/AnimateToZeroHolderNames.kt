package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** Compose's one-float animation vector. */
typealias FloatAnimationVector = AnimationVector1D

/** Compose's animation spec on float vectors. */
typealias VectorizedSpec = VectorizedAnimationSpec<AnimationVector1D>

/** The animation spec AnimateToZeroHolder is made from (Compose's, on floats). */
typealias AnimationSpecProvider = AnimationSpec<Float>

/** Compose's motion duration scale. */
typealias MotionScale = MotionDurationScale

/** The spec on vectors, through the converter (Compose's vectorize). */
fun AnimationSpec<Float>.toVectorized(converter: TwoWayConverter<Float, AnimationVector1D>): VectorizedSpec =
    vectorize(converter)

/** The motion duration scale's factor. */
fun MotionDurationScale.scaleFactor(): Float = scaleFactor

object VectorConverters {
    /** Compose's float converter. */
    @JvmField
    val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}

object ContextKeys {
    /** The context key of Compose's motion duration scale. */
    @JvmField
    val motionScaleKey: CoroutineContext.Key<MotionDurationScale> = MotionDurationScale.Key
}

object FrameClocks {
    /** The context's frame clock (Compose's). */
    fun clockFor(context: CoroutineContext): MonotonicFrameClock = context[MonotonicFrameClock]!!
}

/** Where AnimateToZeroHolder reports a call made while its animation runs. */
object AnimationErrorReporter {
    // Placeholder: its body is in no file.
    fun report(message: String) {}
}

/** What AnimateToZeroHolder's frames are handed to. */
interface FrameListener

/** Called after each of AnimateToZeroHolder's frames. */
fun interface FinishListener {
    fun invoke()
}

/** AnimateToZeroHolder's frame step toward zero, at the motion scale. */
class ScaledFrameCallback(
    @JvmField val holder: AnimateToZeroHolder,
    @JvmField val scale: Float,
    @JvmField val onFrame: FrameListener,
) : (Long) -> Unit {
    // Placeholder: its body is in no file.
    override fun invoke(frameTimeNanos: Long) {}
}

/** AnimateToZeroHolder's last frame, setting what is left to zero; kind 19. */
class ZeroFrameCallback(
    @JvmField val holder: AnimateToZeroHolder,
    @JvmField val onFrame: FrameListener,
    @JvmField val kind: Int,
) : (Long) -> Unit {
    // Placeholder: its body is in no file.
    override fun invoke(frameTimeNanos: Long) {}
}
