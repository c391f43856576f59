package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The app build's shortened name for foundation's background and clickable modifiers (colours as
 * packed longs; a trailing int marks the arguments left to their defaults, bit 1 the first).
 */
object a {
    /** background(brush, shape, alpha = 1) */
    @JvmStatic
    fun a(modifier: Modifier?, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        (modifier ?: Modifier).background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)

    /** background(color, shape) */
    @JvmStatic
    fun b(modifier: Modifier?, color: Long, shape: Shape): Modifier = (modifier ?: Modifier).background(Color(color.toULong()), shape)

    /** clickable(enabled, onClickLabel, onClick) */
    @JvmStatic
    fun e(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        (modifier ?: Modifier).clickable(if (defaults and 1 != 0) true else enabled, if (defaults and 2 != 0) null else onClickLabel) { onClick() }

    /** clickable(onClick), in the build whose shortened call passes no enabled flag */
    @JvmStatic
    fun e(modifier: Modifier?, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        e(modifier, true, onClickLabel, onClick, defaults or 1)
}
