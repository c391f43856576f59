package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app build's shortened name for foundation-layout's size modifiers (dp as floats, NaN for an
 * unspecified size; a trailing int marks the arguments left to their defaults, bit 1 the first).
 */
object d {
    /** defaultMinSize(minWidth, minHeight). */
    @JvmStatic
    fun b(modifier: Modifier?, minWidth: Float, minHeight: Float, defaults: Int): Modifier = (modifier ?: Modifier).defaultMinSize(
        if (defaults and 1 != 0) Dp.Unspecified else minWidth.dp, if (defaults and 2 != 0) Dp.Unspecified else minHeight.dp)

    /** The fillMaxHeight() modifier, as the app build reads it without arguments (field b). */
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    /** The fillMaxSize() modifier, as the app build reads it without arguments (field c). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun c(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    /** height(height) */
    @JvmStatic
    fun d(modifier: Modifier?, height: Float): Modifier = (modifier ?: Modifier).height(height.dp)

    /** heightIn(min, max) */
    @JvmStatic
    fun e(modifier: Modifier?, min: Float, max: Float): Modifier = (modifier ?: Modifier).heightIn(min.dp, max.dp)

    /** fillMaxWidth() */
    @JvmStatic
    fun i(modifier: Modifier?): Modifier = (modifier ?: Modifier).fillMaxWidth()

    /** size(size) */
    @JvmStatic
    fun j(modifier: Modifier?, size: Float): Modifier = (modifier ?: Modifier).size(size.dp)

    /** size(width, height) */
    @JvmStatic
    fun k(modifier: Modifier?, width: Float, height: Float): Modifier = (modifier ?: Modifier).size(width.dp, height.dp)

    /** width(width) */
    @JvmStatic
    fun n(modifier: Modifier?, width: Float): Modifier = (modifier ?: Modifier).width(width.dp)

    /** widthIn(min, max), each unspecified when left to its default */
    @JvmStatic
    fun o(modifier: Modifier?, min: Float, max: Float, defaults: Int): Modifier =
        (modifier ?: Modifier).widthIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)

    /** wrapContentHeight() */
    @JvmStatic
    fun p(modifier: Modifier?): Modifier = (modifier ?: Modifier).wrapContentHeight()
}
