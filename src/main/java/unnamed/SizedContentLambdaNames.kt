@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

/*
 * What SizedContentLambda (a compiled list body whose width follows the window's width class)
 * names; its list content and the content's inputs are in no file.
 */

/** The window's size classes as the list reads them. */
class WindowSizeInfo(@JvmField val widthSizeClass: WindowWidthClass)

/** A window width class: the least width (dp) of its range. */
class WindowWidthClass(@JvmField val minWidthDp: Int) {
    fun isAtLeast(widthDp: Int): Boolean = minWidthDp >= widthDp
}

/** foundation's list state, under the list body's name. */
class ListScrollState(@JvmField val state: LazyListState)

/** The insets the list is padded by (compose's PaddingValues), its top padding in dp. */
interface PaddingSpec : PaddingValues {
    fun topPadding(): Float = calculateTopPadding().value
}

/** The layout direction the insets are read in. */
class LayoutDirectionValue(@JvmField val direction: LayoutDirection)

// Placeholder: its body is in no file.
interface ShapeSource

// Placeholder: its body is in no file.
interface TypographySet

// Placeholder: its body is in no file.
interface AlignmentSpec

/** The list's content (its items on the inputs it is built from). */
class SizedContentBody(
    @JvmField val content: TwoArgFunction?, @JvmField val shapeProvider: ShapeSource?, @JvmField val colorScheme: ColorPalette?,
    @JvmField val alignment: AlignmentSpec?, @JvmField val typography: TypographySet?, @JvmField val secondaryColorScheme: ColorPalette?,
    @JvmField val firstState: StateHolder?, @JvmField val secondState: StateHolder?, @JvmField val secondaryAlignment: AlignmentSpec?,
    @JvmField val thirdState: StateHolder?,
) : OneArgFunction {
    // Placeholder: its body is in no file.
    override fun invoke(scope: Any?): Any? = Unit
}

/** foundation's LazyColumn(modifier, state, contentPadding, content); the other arguments are left to their defaults. */
object ListLayouts {
    @JvmStatic
    fun lazyList(
        modifier: Modifier?, state: ListScrollState, contentPadding: PaddingValues, arrangement: Any?, alignment: Any?, fling: Any?,
        flag: Boolean, overscroll: Any?, content: OneArgFunction, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            LazyColumn(modifier ?: Modifier, state.state, contentPadding) { content.invoke(this as LazyListScope) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
