@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The names ItemContentLambda's item bodies call (language list, palette options, key corner
// radius options and the emoji screen's text-art tabs), on material3 and foundation.

/** A colour packed in a long with its alpha replaced. */
object ColorAlpha {
    /** material3's LocalContentColor. */
    @JvmField
    val contentColor = ContentColorLocal

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = ColorOps.copyWithAlpha(alpha, color)

    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun alphaOf(color: Long): Float = ColorOps.alpha(color)

    /** A graphics layer's shadow colour before one is set: black. */
    @JvmField
    val defaultValue: Long = Color.Black.value.toLong()
}

/** Two packed values (a colour's ULong) compared. */
object PackedValues {
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first.toULong() == second.toULong()
}

/** The shapes of a grouped list's first, middle and last rows. */
object ColorSet2 {
    @JvmField
    val FIRST: Shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

    @JvmField
    val MIDDLE: Shape = RectangleShape

    @JvmField
    val LAST: Shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
}

/** material3's colour scheme local, as the list rows read it. */
object LocalContentColor {
    /** A colour of the scheme in composition, picked by the token (ThemeColors), packed (EmojiScreenKt's name). */
    @JvmStatic
    fun e(token: (ColorScheme) -> Color, composer: Composer): Long {
        var color = 0L
        show(composer) { color = token(MaterialTheme.colorScheme).value.toLong() }
        return color
    }


    @JvmField
    val LOCAL: ProvidableCompositionLocal<ColorScheme> = no0.a

    /** material3's LocalContentColor (TabItemsContent's indicator colour). */
    @JvmField
    val local: ProvidableCompositionLocal<Color> = androidx.compose.material3.LocalContentColor
}

/** The colour scheme's colours the list rows read, packed in longs. */
object ContentColorValue {
    /** The rows' background: surfaceVariant. */
    @JvmStatic
    fun listItemColor(colors: ColorScheme): Long = colors.surfaceVariant.value.toLong()

    /** The dividers between rows: onSurface. */
    @JvmStatic
    fun dividerBaseColor(colors: ColorScheme): Long = colors.onSurface.value.toLong()

    /** The home cards' background: background. */
    @JvmStatic
    fun background(colors: ColorScheme): Long = colors.background.value.toLong()

    /** ComposableSectionLambda's body button background; which colour of the scheme is not in the tree: unspecified, so none is drawn. */
    @JvmStatic
    fun iconButtonColor(colors: ColorScheme): Long = Color.Unspecified.value.toLong()

    /** A colour read from a colour local, packed. */
    @JvmStatic
    fun color(value: Any?): Long = (value as Color).value.toLong()
}

/** A keyboard language of the language list and whether it is chosen. */
class LanguageEntry(@JvmField val name: String, @JvmField val selected: Boolean)

/** Chooses a key corner radius of the DIY theme editor. */
fun interface StyleAction {
    fun select(style: KeyCornerRadiusStyle)
}

/** Click of a row: kind 2 hands the language to the list's click function, 4 the radius to its action. */
class ItemActionLambda(@JvmField val action: Any?, @JvmField val item: Any?, @JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any {
        if (kind.toInt() == 2) {
            (action as (Any?) -> Any?)(item)
        } else {
            (action as StyleAction).select(item as KeyCornerRadiusStyle)
        }
        return Unit
    }
}

/** Click of a palette option: it becomes the selected one. The other state is kept as given. */
class PaletteSelectLambda(
    @JvmField val item: PaletteItem,
    @JvmField val other: MutableState<Any?>,
    @JvmField val selected: MutableState<Any?>,
    @JvmField val kind: Byte
) : ActionCallback {
    override fun invoke(): Any {
        selected.value = item
        return Unit
    }
}

/** Click of a pager tab: scrolls the pager to the tab's page. */
class PageSelectLambda(@JvmField val scope: CoroutineScope, @JvmField val pagerState: PagerState, @JvmField val page: Int) : ActionCallback {
    override fun invoke(): Any {
        scope.launch { pagerState.animateScrollToPage(page) }
        return Unit
    }
}

object ComposeNodeSetter {
    /** A text range's start and end packed in one long, as Compose's TextRange holds them. */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /**
     * Compose's blend mode as the platform's (`GraphicsLayerImpl`): Compose numbers its blend
     * modes in the platform's order; an unknown one is SRC_OVER.
     */
    @JvmStatic
    fun toBlendMode(mode: Int): android.graphics.BlendMode =
        android.graphics.BlendMode.values().getOrNull(mode) ?: android.graphics.BlendMode.SRC_OVER

    /** PreviewComposables kind 5's icon: its art is not in the tree (a placeholder). */
    @JvmStatic
    fun iconPainter(): androidx.compose.ui.graphics.vector.ImageVector = PlaceholderIcon.VECTOR

    /** The runtime's Updater.set (EmojiScreenKt's name). */
    @JvmStatic
    fun D(composer: Composer, setter: (Any?, Any?) -> Any?, value: Any?) = NodeUpdater.set(composer, setter, value)

    /** The same under ThemePageContent's name, and its gradient button (GradientButtons). */
    @JvmStatic
    fun set(composer: Composer, setter: (Any?, Any?) -> Any?, value: Any?) = NodeUpdater.set(composer, setter, value)

    @JvmStatic
    fun gradientButton(
        modifier: Modifier?, text: String, stops: List<*>, loading: Boolean, shape: Any?, padding: Any?, style: androidx.compose.ui.text.TextStyle,
        icon: Any?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = GradientButtons.gradientButton(modifier, text, stops, loading, shape, padding, style, icon, onClick, composer, changed, defaults)


    /** ColorSwatchSection's header icon (COLOR_SWATCH_HEADER_ICON). */
    @JvmStatic
    fun imageVector(): androidx.compose.ui.graphics.vector.ImageVector = COLOR_SWATCH_HEADER_ICON

    /** The alignment of a spaced arrangement's group when there is room left (Arrangement.spacedBy(space, Alignment.Start)). */
    @JvmField
    val SPACING_ALIGNMENT: (Int, androidx.compose.ui.unit.LayoutDirection) -> Int =
        { size, layoutDirection -> Alignment.Start.align(0, size, layoutDirection) }

    /** material3's HorizontalDivider (thickness in dp, colour packed). */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        Dividers.horizontalDivider(modifier, thickness, color, composer, changed, defaults)
}

private fun show(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** A row of the language list: the language's name and a radio button showing whether it is chosen. */
fun languageOption(modifier: Modifier?, language: LanguageEntry, selected: Boolean, onClick: ActionCallback, composer: Composer, changed: Int, defaults: Int) =
    show(composer) {
        Row(
            (if (defaults and 1 == 0) modifier ?: Modifier else Modifier).fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(language.name, Modifier.weight(1f))
            RadioButton(selected, { onClick() })
        }
    }

/** A palette option: its colours as swatches, outlined when it is the selected one. */
fun paletteOption(modifier: Modifier?, item: PaletteItem, selected: Boolean, onClick: ActionCallback, composer: Composer, changed: Int) =
    show(composer) {
        val colors: List<Int?> = when (item) {
            is ColorSwatchItem -> item.colors
            is NamedColorItem -> item.colors
            is ColorSwatchOption -> item.colors
        }
        val outline = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent
        Row(
            (modifier ?: Modifier).border(2.dp, outline, RoundedCornerShape(8.dp)).clickable { onClick() }.padding(6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            for (color in colors) {
                Box(Modifier.size(20.dp).background(if (color != null) Color(color) else Color.Transparent, CircleShape))
            }
        }
    }

/** A key corner radius option: a key shape of that radius, filled when it is the selected one. */
fun cornerRadiusOption(style: KeyCornerRadiusStyle, selected: Boolean, onClick: ActionCallback, composer: Composer, changed: Int) =
    show(composer) {
        val colors = MaterialTheme.colorScheme
        val shape = RoundedCornerShape(style.radius.dp)
        Box(
            Modifier.size(48.dp).border(2.dp, if (selected) colors.primary else colors.outline, shape)
                .background(if (selected) colors.primaryContainer else Color.Transparent, shape).clickable { onClick() }
        )
    }
