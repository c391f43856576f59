package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/**
 * The app build's shortened name for compose-ui's drawBehind: a is drawBehind(onDraw), the block
 * called with the DrawScope.
 */
object a {
    @JvmStatic
    fun a(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier = modifier.drawBehind { onDraw(this) }
}
