package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The names ComposeSuspendFunction (a merged content lambda: a surface, a header, a tile section,
// a card, a toolbar) calls. The composables it restarts and the content it hands them are in no
// file: each is written with the plainest body, composing nothing.

/** Values the kinds hand on; nothing of them is read in the tree. */
class Items
class ColorBox
class TileData
class TileState
class Sheet
interface ActionBase

/** The colours the surface's text style is read from: its palette. */
class SurfaceColorScheme(@JvmField val palette: Any?)

/** The composition local of the current colours. */
object ColorKeys {
    // Placeholder: its value is in no file.
    @JvmField val CURRENT: CompositionLocal<SurfaceColorScheme?> = staticCompositionLocalOf { null }
}

/** The surface's text style, of the composer's locals and a palette. */
object Styles {
    // Placeholder: its body is in no file.
    @JvmStatic fun localsOf(composer: Composer): Any? = null

    // Placeholder: its body is in no file.
    @JvmStatic fun of(locals: Any?, palette: Any?, mask: Int): Any? = null
}

/** The flags a restarted composable passes on (the Compose runtime's updateChangedFlags). */
object ComposeUtils {
    @JvmStatic fun changedBits(flags: Int): Int = Preconditions.updateChangedFlags(flags)
}

/** The card's padding: start, top, end and bottom in dp. */
object SheetCardParts {
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}

/** The composer's empty slot (the Compose runtime's `Composer.Empty`). */
class EmptySlot private constructor() {
    companion object {
        @JvmField val INSTANCE: Any = androidx.compose.runtime.Composer.Empty
    }
}

/** The composables ComposeSuspendFunction's kinds restart. */
object Surface {
    // Placeholder: its body is in no file.
    @JvmStatic fun draw(modifier: Modifier?, shape: Any?, style: Any?, border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {}
}

object ScreenHeader {
    // Placeholder: its body is in no file.
    @JvmStatic fun draw(title: String?, modifier: Modifier?, first: ValueProvider?, second: ValueProvider?, composer: Composer, changed: Int) {}
}

object TileSection {
    // Placeholder: its body is in no file.
    @JvmStatic fun draw(tile: TileData?, palette: Palette?, action: Action?, state: TileState?, composer: Composer, changed: Int) {}
}

object Toolbar {
    // Placeholder: its body is in no file.
    @JvmStatic fun draw(modifier: Modifier?, first: ColorBox?, second: ColorBox?, content: Function2<*, *, *>?, composer: Composer, changed: Int) {}
}

object Card {
    // Placeholder: its body is in no file.
    @JvmStatic fun show(
        modifier: Modifier?, shape: Any?, padding: PaddingValues?, colors: Any?, elevation: Any?, border: Any?, enabled: Boolean,
        interaction: Any?, onClick: Action?, composer: Composer, changed: Int, defaults: Int
    ) {}
}

/** The content the kinds hand the surface (kinds 0 and 3). */
class ThemeBody(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?) : (Any?, Any?) -> Any? {
    // Placeholder: its body is in no file.
    override fun invoke(composer: Any?, changed: Any?): Any? = kotlin.Unit
}

/** The content the default kind hands the surface (its kind 8). */
class SurfaceItemsContent(private val items: Items?, private val provider: ValueProvider?, private val action: Action?, private val kind: Byte) :
    (Any?, Any?) -> Any? {
    // Placeholder: its body is in no file.
    override fun invoke(composer: Any?, changed: Any?): Any? = kotlin.Unit
}

/** Kind 4's card click (its kind 9). */
class SheetClickAction(private val sheet: Sheet?, private val action: Action?, private val provider: ValueProvider?, private val kind: Byte) : Action {
    // Placeholder: its body is in no file.
    override fun execute() {}
}
