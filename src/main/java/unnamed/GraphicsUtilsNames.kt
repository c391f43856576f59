package unnamed

import android.graphics.Path
import android.graphics.PathMeasure

/**
 * Lottie's per-thread scratch values under the tree's merged name: kind 5 a PathMeasure, 6 and 7 a
 * Path, 8 four floats (GraphicsUtils' kinds).
 */
class ThreadLocalHolder(@JvmField val kind: Byte) : ThreadLocal<Any>() {
    override fun initialValue(): Any = when (kind.toInt()) {
        5 -> PathMeasure()
        6, 7 -> Path()
        else -> FloatArray(4)
    }
}

/** Lottie's floor modulus of two floats, taken as whole numbers (its MiscUtils keeps it to itself). */
object MathUtils {
    @JvmStatic
    fun floorMod(x: Float, y: Float): Int = Math.floorMod(x.toInt(), y.toInt())
}
