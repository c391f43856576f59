@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import kotlin.coroutines.Continuation

// The names UiLambda (a merged lambda: the add_language search bar, restart blocks, tabs, a
// gradient header, NavHost's entry content and back seek, a tab row's measure policy) and
// DividerIndicatorLayout call, on Compose's, material3's, navigation's and lifecycle's own API.

private fun draw(composer: Any?, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer as Composer, 0)
}

/** Kind 0's search callbacks: 0 a typed query, 1 the field's search; each keeps the query and searches it. */
class SpoofCallback(@JvmField val model: SpoofMatcher, @JvmField val query: MutableState<Any?>, @JvmField val kind: Byte) : BooleanCallback {
    override fun invoke(text: Any?): Any? {
        query.value = text
        return model.results.tryEmit(QueryFilter(text as String))
    }
}

/** Kind 0's composed modifier (kind 4 of its factory); its body is not in the tree, so it adds nothing. */
class SemanticsSpec(@JvmField val arity: Int, @JvmField val kind: Byte) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier
}

/** Kind 5's tab click: selects the tab's index. */
class IndexedCallback2(@JvmField val onSelect: BooleanCallback, @JvmField val index: Int, @JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = onSelect.invoke(index)
}

/** Kind 5's tab content: the category's text. */
class ItemContent(@JvmField val item: CategoryItem, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = draw(composer) { Text(item.toString()) }
}

/** Member-less inputs of the kinds (2, 3, 5, 9, 11, 12): nothing of them is read in the tree. */
class ContentSlot
class ScreenModel
class ModelProvider
class CategoryItem
class ScreenBounds
class CommandHandler

/** Kind 12's remembered click; its body is not in the tree, so it does nothing. */
class DownloadAction(@JvmField val request: Any?, @JvmField val command: Any?, @JvmField val state: Any?, @JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = Unit

    companion object {
        /** The button's content; its label is not in the tree, so it draws nothing. */
        @JvmField val ICON: (androidx.compose.foundation.layout.RowScope, Composer, Int) -> Any? = { _, _, _ -> Unit }
    }
}

/** The contents kinds 9 (7) and 10 (8) hand to a container; their bodies are not in the tree, so they draw nothing. */
class ComposeContentLambda2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Byte) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** Kind 7's seek: NavHost's transition state moved to the back-gesture's progress toward the entry. */
class OffsetAnimationTask(offset: Float, state: SeekableTransitionState<Any?>, entry: NavBackStackEntry, completion: Any?) : (Any?, Any?) -> Any? {
    private val seek: suspend () -> Unit = { state.seekTo(offset, entry) }
    override fun invoke(scope: Any?, completion: Any?): Any? = (seek as (Continuation<Unit>) -> Any?)(completion as Continuation<Unit>)
}

/** A Compose lambda (the runtime's ComposableLambda) under the tree's name. */
class CoroutineScope3(private val lambda: ComposableLambda) : ComposableLambda by lambda, LambdaFunction {
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, block))
}

object LayoutBlocks {
    /** navigation-compose's LocalOwnersProvider: the entry's owners provided, its saved state kept under its id. */
    @JvmStatic
    fun item(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any?, composer: ComposerHandle, changed: Int) = draw(composer) {
        entry.LocalOwnersProvider(holder, content as @Composable () -> Unit)
    }

    /** The container kinds 9 and 10 fill: a column of the content. */
    @JvmStatic
    fun container(modifier: Modifier?, a: Any?, b: Any?, c: Any?, content: Any?, composer: ComposerHandle, changed: Int, defaults: Int) = draw(composer) {
        Column(modifier ?: Modifier) { (content as (Any?, Composer, Int) -> Any?)(this, currentComposer, 0) }
    }
}

object TabDefaults {
    /** A tab's text padding on each side (material3's, 16dp). */
    @JvmField val padding = 16f

    /** material3's Tab of the content; the fourth argument (false here) is not read, its role not in the tree. */
    @JvmStatic
    fun tab(selected: Boolean, onClick: ActionCallback, modifier: Modifier, flag: Boolean, selectedColor: Long, unselectedColor: Long, content: Any?,
            composer: ComposerHandle, changed: Int) = draw(composer) {
        Tab(selected, { onClick() }, modifier) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
    }
}

/** Restart blocks of kinds 2, 11 and the default; their composables are not in the tree, so they lay out what they are handed. */
object SlotLayout {
    @JvmStatic
    fun render(slot: ContentSlot, modifier: Modifier, onEvent: BooleanCallback, composer: ComposerHandle, changed: Int) = draw(composer) { Box(modifier) }

    @JvmStatic
    fun show(command: CommandHandler, text: String, onClick: ActionCallback, composer: ComposerHandle, changed: Int) = draw(composer) {
        TextButton({ onClick() }) { Text(text) }
    }

    @JvmStatic
    fun row(first: String, second: String, onClick: ActionCallback, composer: ComposerHandle, changed: Int) = draw(composer) {
        Row { Text(first); TextButton({ onClick() }) { Text(second) } }
    }

    /** Kind 3's screen (a model, its provider and the main view model); not in the tree, it draws nothing. */
    @JvmStatic
    fun screen(model: ScreenModel, provider: ModelProvider, main: SettingsViewModel2, composer: ComposerHandle, changed: Int) = Unit
}

/** Kind 13's tab row measure policy on compose-ui's subcompose layout. */
enum class TabSlot { Tabs, Divider, Indicator }

open class TabWidthRef {
    @JvmField var value = 0
}

class LayoutConstraints(@JvmField val packed: Any) {
    @JvmField val value = packed

    companion object {
        @JvmStatic fun maxWidth(packed: Any) = (packed as Constraints).maxWidth
        @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) =
            LayoutConstraints(Constraints(minWidth, maxWidth, minHeight, maxHeight))

        /** Constraints.copy; the mask's bits (1 the first) leave those bounds as they were. */
        @JvmStatic fun copy(packed: Any, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): LayoutConstraints {
            val c = packed as Constraints
            return create(if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight)
        }
    }
}

object ConstraintsFactory {
    @JvmStatic fun fixed(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) = LayoutConstraints.create(minWidth, maxWidth, minHeight, maxHeight)
}

class MeasurableItem(@JvmField val measurable: Measurable) {
    fun intrinsicHeight(width: Int) = measurable.maxIntrinsicHeight(width)
    fun intrinsicWidth(height: Int) = measurable.maxIntrinsicWidth(height)
    fun measure(constraints: LayoutConstraints): Placeable = measurable.measure(constraints.packed as Constraints)
}

open class SlotMeasurer(@JvmField val scope: SubcomposeMeasureScope) {
    fun subcompose(content: Any?, slot: Any?): List<MeasurableItem> =
        scope.subcompose(slot, content as @Composable () -> Unit).map { MeasurableItem(it) }
}

class MeasureContext(scope: SubcomposeMeasureScope) : SlotMeasurer(scope) {
    fun toDp(px: Int): Float = with(scope) { px.toDp().value }
    fun layout(width: Int, height: Int, lines: Map<*, *>, place: BooleanCallback): MeasureResult =
        scope.layout(width, height, lines as Map<AlignmentLine, Int>) { place.invoke(PlacementContext(this)) }
}

class PlacementContext(@JvmField val scope: Placeable.PlacementScope) {
    companion object {
        @JvmStatic fun place(context: PlacementContext, placeable: Placeable, x: Int, y: Int) = with(context.scope) { placeable.place(x, y) }
    }
}

class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue) = value.compareTo(other.value)

    companion object {
        /** Two dp values are equal as Compose's Dp compares them. */
        @JvmStatic
        fun equal(first: Float, second: Float): Boolean = first.compareTo(second) == 0
    }
}

/** A tab's position handed to the indicator (material3's TabPosition: left, width, content width, in dp). */
class TabMetrics(@JvmField val left: Float, @JvmField val width: Float, @JvmField val contentWidth: Float)

/** The indicator's content: the indicator lambda given the tabs' positions. */
class IndicatorContent(@JvmField val indicator: Any?, @JvmField val positions: Any?, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (indicator as (Any?, Any?, Any?) -> Any?)(positions, composer, 0)
}
