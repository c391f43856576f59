package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/**
 * The app build's shortened name for compose-ui's drawBehind: a is drawBehind(onDraw), the block
 * called with the DrawScope; b is drawWithCache(onBuildDrawCache), called with the CacheDrawScope
 * and giving the DrawResult; c is drawWithContent(onDraw), called with the ContentDrawScope.
 */
object a {
    @JvmStatic
    fun a(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier = modifier.drawBehind { onDraw(this) }

    @JvmStatic
    fun b(modifier: Modifier, onBuildDrawCache: (Any?) -> Any?): Modifier = modifier.drawWithCache { onBuildDrawCache(this) as DrawResult }

    @JvmStatic
    fun c(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier = modifier.drawWithContent { onDraw(this) }
}
