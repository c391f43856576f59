package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * The app build's shortened name for compose-ui's graphicsLayer modifier: b is graphicsLayer with
 * the alpha and shape given (a trailing int marks the parameters of graphicsLayer left to their
 * defaults, bit 1 scaleX, bit 4 alpha, bit 2048 shape; bit 65536 the compositing strategy, which
 * is Offscreen when given).
 */
object a {
    @JvmStatic
    fun b(modifier: Modifier?, alpha: Float, shape: Shape?, defaults: Int): Modifier =
        (modifier ?: Modifier).graphicsLayer(
            alpha = if (defaults and 4 != 0) 1f else alpha,
            shape = if (defaults and 2048 != 0 || shape == null) RectangleShape else shape,
            compositingStrategy = if (defaults and 65536 != 0) CompositingStrategy.Auto else CompositingStrategy.Offscreen,
        )
}
