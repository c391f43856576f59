package unnamed

import androidx.compose.ui.graphics.Color

/**
 * compose-ui's Color companion under the app build's shortened names, as packed longs: b black,
 * d red, f transparent, g unspecified; b(alpha, color) is copy(alpha = alpha). See ColorValues.
 */
class dn0 private constructor() {
    companion object {
        @JvmField
        val b: Long = ColorValues.BLACK

        @JvmField
        val d: Long = ColorValues.RED

        @JvmField
        val f: Long = ColorValues.TRANSPARENT

        @JvmField
        val g: Long = ColorValues.UNSPECIFIED

        @JvmStatic
        fun b(alpha: Float, color: Long): Long = ColorValues.withAlpha(alpha, color)

        /** An int ColorPainter reads and drops; nothing uses its value. */
        @JvmField
        val h: Int = 0

        /** A packed colour as Compose prints it. */
        @JvmStatic
        fun h(color: Long): String = ColorAlpha.format(color)
    }
}
