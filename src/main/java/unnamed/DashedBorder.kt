package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

/**
 * The Compose calls of the dashed border (TaggedLambda kind 10, a drawWithCache block) that Java
 * cannot name (value-class sizes and offsets are passed packed in a long: width or x in the high 32
 * bits, height or y in the low 32, as float bits).
 */
object DashedBorder {
    private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())

    private fun low(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())

    /** The cache scope's size, packed. */
    @JvmStatic
    fun size(scope: CacheDrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun minDimension(size: Long): Float = Size(high(size), low(size)).minDimension

    @JvmStatic
    fun createOutline(shape: Shape, size: Long, layoutDirection: LayoutDirection, scope: CacheDrawScope): Outline =
        shape.createOutline(Size(high(size), low(size)), layoutDirection, scope)

    /** A stroke of this width with the other settings at their defaults. */
    @JvmStatic
    fun stroke(width: Float, pathEffect: PathEffect?): Stroke = Stroke(width = width, pathEffect = pathEffect)

    @JvmStatic
    fun translate(path: Path, offset: Long) = path.translate(Offset(high(offset), low(offset)))

    @JvmStatic
    fun addPath(path: Path, source: Path, offset: Long) = path.addPath(source, Offset(high(offset), low(offset)))
}

/**
 * The draw step of the dashed border: draws the content, then the border with what the cache step
 * left in the holders. An empty stroke holder draws no border. A rectangle is stroked on its own
 * outline; other shapes get the wider stroke on the inset outline (shifted by the inset, or the
 * shifted path when one was made), kept inside the shape's own path when there is one.
 */
class DrawResult(
    private val stroke: Ref.ObjectRef<Any?>,
    private val insetOutline: Ref.ObjectRef<Any?>,
    private val outlinePath: Ref.ObjectRef<Any?>,
    private val brush: Brush,
    private val inset: Ref.FloatRef,
    private val insetPath: Ref.ObjectRef<Any?>,
    private val outline: Outline,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val style = stroke.element as Stroke? ?: return
        val inner = insetOutline.element as Outline?
        if (inner == null) {
            scope.drawOutline(outline, brush, style = style)
            return
        }
        val shifted = insetPath.element as Path?
        val drawBorder: () -> Unit = {
            if (shifted != null) {
                scope.drawPath(shifted, brush, style = style)
            } else {
                scope.translate(inset.element, inset.element) { drawOutline(inner, brush, style = style) }
            }
        }
        val clip = outlinePath.element as Path?
        if (clip != null) scope.clipPath(clip) { drawBorder() } else drawBorder()
    }
}
