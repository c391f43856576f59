package unnamed

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

// The popup layout's names that PopupPositionNode (its position update) reads, on Compose's popup.

/** The popup's layout: its position provider and the layout direction of the parent it is under. */
interface PositionHost {
    fun getPositionProvider(): PopupPlacement

    fun getParentLayoutDirection(): LayoutDirection
}

/** Compose's `PopupPositionProvider`, its sizes and result packed in longs (width or x high). */
class PopupPlacement(private val provider: PopupPositionProvider) {
    fun calculatePosition(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long {
        val offset = provider.calculatePosition(anchorBounds, unpack(windowSize), layoutDirection, unpack(popupContentSize))
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)
    }

    private fun unpack(size: Long) = IntSize((size shr 32).toInt(), size.toInt())
}

/** Where the popup's position is kept (x and y packed). */
class OffsetHolder {
    @JvmField
    var value = 0L
}
