/*
 * Draws a material3 Icon from an ImageVector or a Painter for callers that pass the composer, a
 * change mask and a defaults mask themselves. Each method wraps the Icon call in a composable
 * lambda and invokes it with the given composer, so the icon joins whatever composition is
 * running. z13's a and b forward to these two methods unchanged.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3's Icon as the compiled bodies call it (shortened name z13: a vector, b painter): the
 * tint packed in a long, with the defaults mask of (image, contentDescription, modifier, tint).
 */
object IconViews {
    @JvmStatic
    fun vectorIcon(image: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // Bit 4 of defaults means no modifier was passed, so plain Modifier is used; otherwise a
        // null modifier also falls back to Modifier. Bit 8 means no tint was passed, so
        // LocalContentColor replaces the packed tint. For example, defaults 12 takes both
        // fallbacks, and defaults 0 uses the caller's modifier and Color(tint). The lambda is then
        // called as a two-argument function with a change mask of 0.
        val content: @Composable () -> Unit = {
            Icon(
                image, contentDescription,
                if (defaults and 4 == 0) modifier ?: Modifier else Modifier,
                if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // Handles defaults the same way as vectorIcon, but with a Painter as the image.
        val content: @Composable () -> Unit = {
            Icon(
                painter, contentDescription,
                if (defaults and 4 == 0) modifier ?: Modifier else Modifier,
                if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** IconViews under the app build's shortened names. */
object z13 {
    @JvmStatic
    fun a(image: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconViews.vectorIcon(image, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconViews.painterIcon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
