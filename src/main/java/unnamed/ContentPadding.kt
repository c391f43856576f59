/*
 * Fixed dp padding for Compose layouts whose horizontal sides follow the reading direction: start
 * and end map to left and right in Ltr, and swap in Rtl.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** foundation-layout's PaddingValues(start, top, end, bottom) in dp given as floats (shortened name u25). */
class ContentPadding(val start: Float, val top: Float, val end: Float, val bottom: Float) : PaddingValues {
    /**
     * With start 8 and end 16, Rtl gives a left padding of 16dp.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        (if (layoutDirection == LayoutDirection.Ltr) start else end).dp

    override fun calculateTopPadding(): Dp = top.dp

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        (if (layoutDirection == LayoutDirection.Ltr) end else start).dp

    override fun calculateBottomPadding(): Dp = bottom.dp
}

typealias u25 = ContentPadding
