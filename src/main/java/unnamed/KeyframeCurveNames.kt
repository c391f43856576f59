package unnamed

import androidx.compose.animation.core.Easing
import kotlin.jvm.internal.Intrinsics

// KeyframeCurve's types (Compose's keyframes animation under the tree's names): the curve it is,
// its key times, keyframes and easing, and the arc spline of its spline cache.

/** An animation of vectors over a fixed duration (Compose's vectorized duration-based spec). */
interface Curve {
    fun getValue(playTimeNanos: Long, initialValue: FloatVector, targetValue: FloatVector, initialVelocity: FloatVector): FloatVector

    fun getVelocity(playTimeNanos: Long, initialValue: FloatVector, targetValue: FloatVector, initialVelocity: FloatVector): FloatVector

    fun getStart(): Int

    fun getDuration(): Int
}

/** The key times in milliseconds, ascending: the first popularLastSegment of values. */
class CurvePoint(@JvmField val values: IntArray, @JvmField val popularLastSegment: Int) {
    fun get(index: Int): Int = values[index]
}

/** A keyframe: its value, and the easing from it to the next keyframe (null: the curve's own). */
class CurveKeyframe(@JvmField val value: FloatVector?, @JvmField val interpolate: Interpolate?)

/** An easing of the fraction of a segment (Compose's Easing). */
interface Interpolate : Easing

/** One arc of the spline through the keyframes, per pair of values. */
class SplineSegment {
    @JvmField var startTime = 0f
    @JvmField var endTime = 0f
    @JvmField var timeScale = 0f
    @JvmField var linear = false
    @JvmField var startX = 0f
    @JvmField var endX = 0f
    @JvmField var startY = 0f
    @JvmField var endY = 0f
    @JvmField var baseX = 0f
    @JvmField var baseY = 0f
    @JvmField var radiusX = 0f
    @JvmField var radiusY = 0f
    @JvmField var factorX = 0f
    @JvmField var factorY = 0f

    // Placeholder: its body is in no file.
    fun setTime(time: Float) {}

    // Placeholder: its body is in no file.
    fun slopeX(): Float = 0f

    // Placeholder: its body is in no file.
    fun slopeY(): Float = 0f
}

/** The arc spline through the keyframes' values at their times, by row. */
class SplineCache(types: IntArray, times: FloatArray, values: Array<FloatArray>) {
    // Placeholder: its value is in no file (the arcs built from the keyframes).
    @JvmField val segments: Any = arrayOf<Array<SplineSegment>>()
}

object CurveConstants {
    @JvmField val emptyInts = IntArray(0)
    @JvmField val emptyFloats = FloatArray(0)
    @JvmField val emptySpline = SplineCache(emptyInts, emptyFloats, arrayOf())
}

object FloatMath {
    /** The point at fraction of the way from start to end, from base: (end - start) * fraction + base. */
    @JvmStatic fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
}

object RuntimeChecks {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}
