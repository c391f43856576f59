/*
 * Maps compiled-Compose style arguments onto material3's TopAppBar. In both functions a set bit in
 * defaults means that argument was left out, and material3's own default is used instead. colors
 * returns a TopAppBarColors that topAppBar can take as its colors argument. Each function builds a
 * composable lambda and runs it at once on the caller's composer.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * material3's TopAppBar and its colours as the compiled bodies call them (shortened names vn.b and
 * ComposeCalls.topAppBarColors): colours packed in longs, heights in dp as floats, with the defaults masks of
 * (containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor,
 * actionIconContentColor, subtitleContentColor) and of (title, modifier, navigationIcon, actions,
 * expandedHeight, windowInsets, colors, scrollBehavior).
 */
@OptIn(ExperimentalMaterial3Api::class)
object TopBars {
    @JvmStatic
    fun colors(
        containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long,
        actionIconContentColor: Long, composer: Composer, defaults: Int,
    ): TopAppBarColors {
        // A set bit gives Color.Unspecified, which takeOrElse then replaces with the default
        // colour. For example, defaults = 0b00101 keeps material3's container and navigation-icon
        // colours and uses the passed scrolled, title and action colours. A passed value that is
        // itself Unspecified also ends on the default.
        fun color(index: Int, value: Long) = if (defaults and (1 shl index) == 0) Color(value.toULong()) else Color.Unspecified
        val read: @Composable () -> TopAppBarColors = {
            TopAppBarDefaults.topAppBarColors().copy(
                containerColor = color(0, containerColor).takeOrElse(TopAppBarDefaults.topAppBarColors().containerColor),
                scrolledContainerColor = color(1, scrolledContainerColor).takeOrElse(TopAppBarDefaults.topAppBarColors().scrolledContainerColor),
                navigationIconContentColor = color(2, navigationIconContentColor).takeOrElse(TopAppBarDefaults.topAppBarColors().navigationIconContentColor),
                titleContentColor = color(3, titleContentColor).takeOrElse(TopAppBarDefaults.topAppBarColors().titleContentColor),
                actionIconContentColor = color(4, actionIconContentColor).takeOrElse(TopAppBarDefaults.topAppBarColors().actionIconContentColor),
            )
        }
        // Calling the lambda as a plain (Composer, Int) function runs it in the caller's
        // composition, with 0 as its changed flags.
        return (read as (Composer, Int) -> TopAppBarColors)(composer, 0)
    }

    private fun Color.takeOrElse(other: Color) = if (this == Color.Unspecified) other else this

    @JvmStatic
    fun topAppBar(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // True when the parameter at this index was passed, meaning its defaults bit is clear. The
        // title (bit 0) is used whatever the mask says, so it must always be a composable lambda.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // An actions ComposableLambda goes through ComposableBridge.Of3 before it fills the
        // RowScope slot, while any other non-null actions is cast directly. Slots that are missing
        // or null become empty content, and the height, insets and colours fall back to
        // TopAppBarDefaults.
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = title as @Composable () -> Unit,
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                navigationIcon = if (given(2) && navigationIcon != null) navigationIcon as @Composable () -> Unit else ({}),
                actions = if (given(3) && actions is ComposableLambda) ComposableBridge.Of3(actions) as @Composable RowScope.() -> Unit
                else if (given(3) && actions != null) actions as @Composable RowScope.() -> Unit else ({}),
                expandedHeight = if (given(4)) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight,
                windowInsets = if (given(5) && windowInsets != null) windowInsets else TopAppBarDefaults.windowInsets,
                colors = if (given(6) && colors != null) colors else TopAppBarDefaults.topAppBarColors(),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * A short-named entry point that forwards every argument to TopBars.topAppBar unchanged.
 */
object vn {
    @JvmStatic
    fun b(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int,
    ) = TopBars.topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults)
}
