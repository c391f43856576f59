package unnamed

import com.airbnb.lottie.value.Keyframe
import com.airbnb.lottie.value.LottieValueCallback

/**
 * A keyframe animation over Lottie's keyframes (Lottie's own base keeps its constructor and
 * getValue package-private): its progress, an optional value callback, and the value a subclass
 * gives for a keyframe at a progress.
 */
abstract class KeyframeAnimationBase(@JvmField val keyframes: List<Keyframe<*>>) {
    @JvmField var valueCallback: KeyframeValueCallback? = null

    @JvmField var progress: Float = 0f

    abstract fun getValue(keyframe: Keyframe<*>, keyframeProgress: Float): Any?

    /** How far the progress is through the keyframe it falls in (0 for a static keyframe). */
    fun getLinearProgress(): Float {
        val keyframe = keyframes.firstOrNull { it.containsProgress(progress) } ?: keyframes.lastOrNull() ?: return 0f
        if (keyframe.isStatic) return 0f
        return (progress - keyframe.startProgress) / (keyframe.endProgress - keyframe.startProgress)
    }
}

/** The value callback a keyframe animation asks first (Lottie's). */
open class KeyframeValueCallback : LottieValueCallback<Any?>()
