package unnamed

import androidx.compose.runtime.MutableState

/** A float in, a float out. */
interface FloatTransform {
    fun transform(f: Float): Float
}

/** The owner a wrapped NanSafeFloatFunction is made for. */
interface TransformOwner

/** A scroll's delta handler and whether the last scroll moved forward or backward. */
class ScrollDeltaState(
    @JvmField val onDelta: (Float) -> Any?,
    @JvmField val movedForward: MutableState<Boolean>,
    @JvmField val movedBackward: MutableState<Boolean>,
)
