package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/**
 * The app build's shortened name for compose-ui's onSizeChanged: d calls onSizeChanged with the
 * new size packed in a long (width in the high 32 bits, height in the low), as IntSize packs it.
 */
object a {
    @JvmStatic
    fun d(modifier: Modifier, onSizeChanged: (Any?) -> Any?): Modifier =
        modifier.onSizeChanged { size -> onSizeChanged((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)) }
}
