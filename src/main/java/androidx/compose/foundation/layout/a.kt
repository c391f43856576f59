package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The app build's shortened name for foundation-layout's padding and aspect-ratio modifiers (dp as
 * floats; a trailing int marks the arguments left to their defaults, bit 1 the first).
 */
object a {
    /** PaddingValues(horizontal = value, vertical = value), each 0 when left to its default (bit 1, bit 2) */
    @JvmStatic
    fun a(defaults: Int, value: Float): PaddingValues =
        PaddingValues(if (defaults and 1 != 0) 0.dp else value.dp, if (defaults and 2 != 0) 0.dp else value.dp)

    /** PaddingValues(start, top, end, bottom) as the app build calls it with top left to its default (bit 2) */
    @JvmStatic
    fun b(start: Float, end: Float, bottom: Float, defaults: Int): PaddingValues = PaddingValues(start.dp, 0.dp, end.dp, bottom.dp)

    /** calculateEndPadding(layoutDirection), in dp */
    @JvmStatic
    fun d(padding: unnamed.PaddingSpec, direction: unnamed.LayoutDirectionValue): Float = padding.calculateEndPadding(direction.direction).value

    /** calculateStartPadding(layoutDirection), in dp */
    @JvmStatic
    fun e(padding: unnamed.PaddingSpec, direction: unnamed.LayoutDirectionValue): Float = padding.calculateStartPadding(direction.direction).value

    /** aspectRatio(ratio) */
    @JvmStatic
    fun c(modifier: Modifier?, ratio: Float): Modifier = (modifier ?: Modifier).aspectRatio(ratio)

    /** padding(paddingValues) */
    @JvmStatic
    fun i(modifier: Modifier?, padding: PaddingValues): Modifier = (modifier ?: Modifier).padding(padding)

    /** padding(all) */
    @JvmStatic
    fun j(modifier: Modifier?, all: Float): Modifier = (modifier ?: Modifier).padding(all.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun k(modifier: Modifier?, horizontal: Float, vertical: Float): Modifier = (modifier ?: Modifier).padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical), each 0 when left to its default */
    @JvmStatic
    fun l(modifier: Modifier?, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        k(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun m(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        (modifier ?: Modifier).padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom), each 0 when left to its default */
    @JvmStatic
    fun n(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m(
            modifier,
            if (defaults and 1 != 0) 0f else start,
            if (defaults and 2 != 0) 0f else top,
            if (defaults and 4 != 0) 0f else end,
            if (defaults and 8 != 0) 0f else bottom,
        )
}
