package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * compose-ui's drawing calls and value classes as compiled Java code reaches them: the DrawScope
 * calls with their defaults mask (bit n set: parameter n takes its default), a boxed Color, Dp or
 * IntSize unpacked, a Dp boxed, and Density's Int.toDp.
 */
object DrawCalls {
    /** The packed colour of a boxed Color. */
    @JvmStatic
    fun colorOf(value: Any?): Long = (value as Color).value.toLong()

    /** A brush of one packed colour. */
    @JvmStatic
    fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

    /** DrawScope.drawPath(path, brush, alpha, style): bit 2 alpha, bit 3 style, bits 4-5 colour filter and blend mode. */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, defaults: Int) {
        scope.drawPath(
            path,
            brush,
            if (defaults and 4 != 0) 1.0f else alpha,
            if (defaults and 8 != 0 || style == null) Fill else style,
        )
    }

    /** DrawScope.drawCircle(color, radius, center, alpha, style): bit 2 center, bit 3 alpha, bit 4 style, bits 5-6 colour filter and blend mode. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, defaults: Int) {
        scope.drawCircle(
            Color(color.toULong()),
            radius,
            if (defaults and 4 != 0) scope.center else Offset(center),
            1.0f,
            if (defaults and 16 != 0 || style == null) Fill else style,
        )
    }

    /** The value in dp of a boxed Dp. */
    @JvmStatic
    fun dpOf(value: Any?): Float = (value as Dp).value

    /** A Dp of the value, boxed. */
    @JvmStatic
    fun dp(value: Float): Any = Dp(value)

    /** Density.toDp of pixels, as its dp value. */
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /** A boxed IntSize packed as width in the high and height in the low 32 bits. */
    @JvmStatic
    fun packedSize(value: Any?): Long {
        val size = value as IntSize
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}
