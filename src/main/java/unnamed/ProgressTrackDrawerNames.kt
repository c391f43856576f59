package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.IntState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/*
 * What ProgressTrackDrawer (the tree's copy of material3's slider track drawing) names: offsets
 * and sizes packed as longs (x or width in the high 32 bits), dp as floats.
 */

/** The draw scope the track is drawn in, with its size and centre packed and dp read as floats. */
class TrackDrawScope(private val scope: DrawScope) : DrawScope by scope {
    fun toDp(px: Int): Float = px.toDp().value

    fun toDp(px: Float): Float = px.toDp().value

    fun toPx(dp: Float): Float = dp.dp.toPx()

    fun getSize(): Long = packFloats(size.width, size.height)

    fun getCenter(): Long = packFloats(center.x, center.y)
}

/** The slider's state as the track reads it: its ticks, its value as a fraction, its thumb's size and orientation. */
class SliderTrackModel(
    @JvmField val tickFractions: FloatArray,
    private val valueFraction: Float,
    @JvmField val thumbWidth: IntState,
    @JvmField val thumbHeight: IntState,
    @JvmField val orientation: Orientation,
) {
    fun getValueFraction(): Float = valueFraction
}

/** A size in px as the track reads it: the inset of its ends and their corner radius. */
class ThumbSize(private val value: Float) {
    fun getValue(): Float = value
}

/** A packed size's width and height. */
object SizeUtils {
    @JvmStatic
    fun width(size: Long): Float = SizeUtil.width(size)

    @JvmStatic
    fun height(size: Long): Float = SizeUtil.height(size)
}

/**
 * A part of the track: a rounded rectangle at an offset and of a size, its corners at the track's
 * start of one radius and those at its end of the other, filled in the colour.
 */
object TrackHelper {
    @JvmStatic
    fun drawTrackSegment(scope: DrawScope, orientation: Orientation, offset: Long, size: Long, color: Long, startCornerRadius: Float, endCornerRadius: Float) {
        val start = CornerRadius(startCornerRadius, startCornerRadius)
        val end = CornerRadius(endCornerRadius, endCornerRadius)
        val rect = Rect(Offset(unpackFloat1(offset), unpackFloat2(offset)), Size(unpackFloat1(size), unpackFloat2(size)))
        val track = if (orientation == Orientation.Vertical) {
            RoundRect(rect, topLeft = start, topRight = start, bottomRight = end, bottomLeft = end)
        } else {
            RoundRect(rect, topLeft = start, topRight = end, bottomRight = end, bottomLeft = start)
        }
        scope.drawPath(Path().apply { addRoundRect(track) }, Color(color.toULong()))
    }
}
