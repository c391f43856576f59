@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** compose-ui's Density under the app build's shortened name; b0 is Dp.toPx of a dp given as a float. */
typealias il1 = Density

fun Density.b0(dp: Float): Float = dp.dp.toPx()

/** compose-ui's LocalDensity under the app build's shortened name (it0.h). */
object it0 {
    @JvmField
    val h: ProvidableCompositionLocal<Density> = LocalDensity
}

/**
 * compose-ui's Stroke(width, miter, cap, join, pathEffect) as the app build constructs it (os6):
 * cap and join as their ints, with the defaults mask (bit 1 miter, bit 2 cap, bit 3 join).
 */
fun os6(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, defaults: Int): Stroke = Stroke(
    width,
    if (defaults and 2 == 0) miter else Stroke.DefaultMiter,
    if (defaults and 4 == 0) StrokeCap(cap) else Stroke.DefaultCap,
    if (defaults and 8 == 0) StrokeJoin(join) else Stroke.DefaultJoin,
    pathEffect,
)

/** The same under their readable names. */
typealias ScreenDensity = Density

fun Density.toPx(dp: Float): Float = b0(dp)

object UiLocals {
    @JvmField
    val DENSITY: ProvidableCompositionLocal<Density> = LocalDensity
}

/** compose-ui's ContentScale.Crop (shortened name oy0.b). */
object ContentScales {
    @JvmField
    val CROP: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop
}

object oy0 {
    @JvmField
    val b: androidx.compose.ui.layout.ContentScale = ContentScales.CROP
}
