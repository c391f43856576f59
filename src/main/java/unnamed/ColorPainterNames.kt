package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** Compose's `Painter` as ColorPainter extends it: `a` takes the alpha, `b` the colour filter, `f` draws. */
abstract class v35 : Painter() {
    abstract fun a(alpha: Float)

    abstract fun b(colorFilter: ColorFilter?)

    abstract fun f(drawScope: pt1)

    override fun applyAlpha(alpha: Float): Boolean {
        a(alpha)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        b(colorFilter)
        return true
    }

    override val intrinsicSize: Size
        get() = Size.Unspecified

    override fun DrawScope.onDraw() = f(pt1(this))
}

/**
 * The draw scope ColorPainter draws in; `T` is `drawRect`, its mask naming the defaults taken (2: the
 * origin, 4: the rest of the scope).
 */
class pt1(@JvmField val scope: DrawScope) {
    companion object {
        @JvmStatic
        fun T(
            drawScope: pt1,
            color: Long,
            topLeft: Long,
            size: Long,
            alpha: Float,
            colorFilter: ColorFilter?,
            mask: Int,
        ) {
            val scope = drawScope.scope
            val origin = if (mask and 2 != 0) {
                Offset.Zero
            } else {
                Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
            }
            val area = if (mask and 4 != 0) {
                Size(scope.size.width - origin.x, scope.size.height - origin.y)
            } else {
                Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
            }
            scope.drawRect(Color(color.toULong()), origin, area, alpha, colorFilter = colorFilter)
        }
    }
}

/** Compose's colour equality on packed colours. */
object cm7 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = PackedValues.equal(first, second)
}
