@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.composed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.dalriro.keyboard.theme.leds.keyscafe.R
import kotlinx.coroutines.CoroutineScope

// The names EmojiScreenKt (the emoji route's screen) calls, on Compose's, material3's and
// lifecycle's own API, and the screen's small lambdas and restart blocks (not in the tree).

private fun show(composer: androidx.compose.runtime.Composer, body: @Composable () -> Unit) {
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

private fun <T> read(composer: androidx.compose.runtime.Composer, body: @Composable () -> T): T {
    var value: Any? = null
    show(composer) { value = body() }
    return value as T
}

private fun composable(content: Any?): @Composable () -> Unit =
    (if (content is androidx.compose.runtime.internal.ComposableLambda) content else ComposableBridge(content)) as @Composable () -> Unit

private fun flags(changed: Int): Int = RuntimeCalls.updateChangedFlags(changed or 1)

/** The runtime's currentCompositeKeyHash. */
object Preconditions2 {
    @JvmStatic
    fun n(composer: androidx.compose.runtime.Composer): Int = CompositionSupport.compositeKeyHash(composer)
}

/** compose-ui's materializeModifier. */
object ComposeLayoutHelper {
    /** The view model's viewModelScope (StateUpdateCallback's launches). */
    @JvmStatic
    fun scopeOf(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = CoroutineScopes.get(viewModel)

    /** ComposableLambda's default kind: an item's layout. Placeholder: its body is in no file. */
    @JvmStatic
    fun itemLayout(modifier: ComposeModifier?, item: LayoutItem?, content: ActionCallback?, composer: androidx.compose.runtime.Composer, changed: Int, flag: Int) {}

    @JvmStatic
    fun D(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = ComposeUiCalls.materializeModifier(composer, modifier)

    /** The same under ThemePageContent's name, and its Spacer. */
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = ComposeUiCalls.materializeModifier(composer, modifier)

    /** The same under ContentWrapper's name. */
    @JvmStatic
    fun materializeModifier(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = ComposeUiCalls.materializeModifier(composer, modifier)

    @JvmStatic
    fun spacer(composer: androidx.compose.runtime.Composer, modifier: Modifier) = SpacerComposables.spacer(composer, modifier)

    /** compose-ui's Modifier.composed(factory) (KeyboardPreviewKt's name). */
    @JvmStatic
    fun applyShape(modifier: Modifier, factory: Any): Modifier = modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)

    /** compose-ui's Modifier.layout(measure). */
    @JvmStatic
    fun layout(modifier: Modifier, measure: (MeasureScope, Measurable, Constraints) -> MeasureResult): Modifier = modifier.layout(measure)
}

/** foundation-layout's Column measure policy (a), arrangements (DefaultSpacing) and alignments (TextStyle2). */
object ColorSchemeFactory {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int): MeasurePolicy =
        ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int): MeasurePolicy =
        ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed)

    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int): MeasurePolicy =
        ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object DefaultSpacing {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}

object TextStyle2 {
    @JvmField
    val O: Alignment.Horizontal = Alignment.Start

    @JvmField
    val G: Alignment = Alignment.Center
}

/** foundation-layout's Box measure policy (alignment, propagateMinConstraints). */
object BoxPolicies {
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxSupport.measurePolicy(alignment, propagateMinConstraints)
}


/** foundation's rememberPagerState (initial page, page count). */
object RememberHelpers {
    @JvmStatic
    fun b(initialPage: Int, pageCount: ActionCallback, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): PagerState =
        read(composer) { rememberPagerState(initialPage) { pageCount() as Int } }
}

/** The runtime's rememberCoroutineScope. */
object ComposeCoroutines {
    @JvmStatic
    fun q(composer: androidx.compose.runtime.Composer): CoroutineScope = read(composer) { rememberCoroutineScope() }
}

/** An integer resource (C) and foundation's LazyRow (e: content padding, arrangement and the list's content). */
object ColorArrayResources {
    /** compose-ui's Offset(x, y), packed (ProgressTrackDrawer's name). */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = androidx.compose.ui.util.packFloats(x, y)

    /** compose-ui's lerp(start, stop, fraction) of floats (ProgressTrackDrawer's name). */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)

    @JvmStatic
    fun C(id: Int, composer: androidx.compose.runtime.Composer): Int = read(composer) { integerResource(id) }

    /** compose-ui's integerArrayResource (PreviewComposables' name). */
    @JvmStatic
    fun loadColorArray(id: Int, composer: androidx.compose.runtime.Composer): IntArray = read(composer) { androidx.compose.ui.res.integerArrayResource(id) }

    @JvmStatic
    fun e(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues, arrangement: Arrangement.Horizontal, alignment: Any?, fling: Any?,
        reverseLayout: Boolean, overscroll: Any?, content: BooleanCallback, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = show(composer) {
        LazyRow(modifier ?: Modifier, contentPadding = contentPadding, horizontalArrangement = arrangement) { content(this) }
    }

    /** material3's Text (text, modifier), as ItemListContent's cells call it (the other arguments it passes are null). */
    @JvmStatic
    fun text(text: String, unused: Any?, modifier: Modifier?, unused2: Any?, unused3: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        show(composer) { Text(text, modifier ?: Modifier) }
}

/** The tab row's items: each category a toggle button (ItemContentLambda kind 2) that turns the pager to its page. */
class TabSelectLambda(
    @JvmField val options: DiyOption, @JvmField val pagerState: PagerState, @JvmField val scope: CoroutineScope, @JvmField val kind: Byte,
) : BooleanCallback {
    override fun invoke(arg: Any?): Any {
        val content = ItemContentLambda(options, pagerState, scope, 2)
        (arg as LazyListScope).items(options.size) { index -> content.invoke(this, index, ComposerAdapter.of(currentComposer), 0) }
        return Unit
    }
}

/** foundation's HorizontalPager (the pager's state, modifier and page content); b the toggles' border width. */
object TransactionUtil {
    @JvmField
    val b = 1.0f

    @JvmStatic
    fun a(
        changed: Int, defaults: Int, contentPadding: Any?, pageSize: Any?, pageContent: Any?, composer: androidx.compose.runtime.Composer,
        modifier: Modifier, fling: Any?, key: Any?, alignment: Any?, nested: Any?, state: PagerState, snap: Any?, reverseLayout: Boolean,
    ) = show(composer) {
        HorizontalPager(state, modifier) { page -> (pageContent as androidx.compose.runtime.internal.ComposableLambda).invoke(this, page, currentComposer, 0) }
    }
}

/** A pager page: the category's text arts in a grid of the given columns (EmojiScreenKt.EmojiCard). */
class TabItemsLambda(
    @JvmField val options: DiyOption, @JvmField val padding: PaddingValues, @JvmField val columns: Int, @JvmField val onClick: BooleanCallback,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any {
        EmojiScreenKt.EmojiCard(options[page as Int] as TextArtCategoryItem, padding, columns, onClick, composer as Composer, 0)
        return Unit
    }
}

/** A grid of a fixed number of columns. */
class ColorSwatch(@JvmField val count: Int)

/** foundation's LazyVerticalGrid (columns, content padding, spacing in dp, arrangement, content). */
object ColorSwatchRow {
    @JvmStatic
    fun h(
        cells: ColorSwatch, modifier: Modifier?, state: Any?, contentPadding: PaddingValues, spacing: Float, arrangement: Arrangement.Horizontal,
        fling: Any?, reverseLayout: Boolean, overscroll: Any?, content: UnaryFunction, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = show(composer) {
        LazyVerticalGrid(GridCells.Fixed(cells.count), modifier ?: Modifier, contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(spacing.dp), horizontalArrangement = arrangement) { content(this as LazyGridScope) }
    }
}

/** The native ad's view options (the default ones). */
object AdStyleDefaults {
    @JvmField
    val a: Any? = null
}

/** A one-callback block of the screen: it calls the callback (the bottom sheet's dismiss, a toggle's, the title's click, the back handler). */
class CallbackWrapper(@JvmField val callback: Function0<*>, @JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = callback()
}

/**
 * The title's auto-size: while the text overflows its width the style's font shrinks (TitleTextLambda),
 * and the text is drawn once it fits (ClickToggle, the draw-with-content block).
 */
class TitleTextLambda(@JvmField val styleState: MutableState<Any?>, @JvmField val readyState: MutableState<Any?>, @JvmField val kind: Byte) : BooleanCallback {
    override fun invoke(arg: Any?): Any {
        val style = styleState.value as TextStyle
        if ((arg as TextLayoutResult).didOverflowWidth) styleState.value = style.copy(fontSize = style.fontSize * 0.9f) else readyState.value = true
        return Unit
    }
}

class ClickToggle(@JvmField val readyState: MutableState<Any?>, @JvmField val kind: Byte) : BooleanCallback {
    override fun invoke(arg: Any?): Any {
        if (readyState.value == true) (arg as ContentDrawScope).drawContent()
        return Unit
    }
}

/** material3's Text (text, modifier, onTextLayout, style) on one line. */
object Text {
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: BooleanCallback?, style: TextStyle,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = show(composer) {
        Text(text ?: "", modifier ?: Modifier, softWrap = false, maxLines = 1, onTextLayout = { onTextLayout?.invoke(it) }, style = style)
    }

    /** material3's Text with every argument but the text at its default (PreviewComposables' name). */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = show(composer) { Text(text) }
}

/** material3's theme values the title reads: the medium shape and bodySmall. */
object ThemeShapes {
    @JvmStatic
    fun medium(composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.Shape = read(composer) { MaterialTheme.shapes.medium }
}

object TypographyLocal {
    @JvmStatic
    fun bodySmall(composer: androidx.compose.runtime.Composer): TextStyle = read(composer) { MaterialTheme.typography.bodySmall }
}

/** lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current. */
object ViewModelStoreProvider {
    @JvmStatic
    fun a(composer: androidx.compose.runtime.Composer): ViewModelStoreOwner? = read(composer) { LocalViewModelStoreOwner.current }
}

/** The runtime's StateFlow.collectAsState (the screen's load state). */
object ColorPreviewRow {
    @JvmStatic
    fun Q(key: Int, block: Any?, composer: androidx.compose.runtime.Composer) = ComposeCalls.rememberComposableLambda(key, block, composer)

    /** The same under ItemListContent's name. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any?, composer: androidx.compose.runtime.Composer) = ComposeCalls.rememberComposableLambda(key, block, composer)

    /** The same under UiLambda's name. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any?, composer: ComposerHandle) = CoroutineScope3(ComposeCalls.rememberComposableLambda(key, block, composer as androidx.compose.runtime.Composer))

    @JvmStatic
    fun o(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: androidx.compose.runtime.Composer): State<*> = PurchaseComposables.collectAsState(flow, composer)

    /**
     * PreviewComposables kinds 14-16: a colour and its label, two colours, a palette. Their bodies
     * are in no file: these are drawn placeholders (plain squares; only the first colour's click runs).
     */
    @JvmStatic
    fun ColorPreviewNamed(color: Int, changed: Int, composer: androidx.compose.runtime.Composer, onClick: ActionCallback, onColor: BooleanCallback, label: String) =
        show(composer) { Row { ColorSquares(listOf(color)) { onClick() }; Text(label) } }

    @JvmStatic
    fun ColorPreviewDefault(modifier: Modifier?, color: Int, secondColor: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        show(composer) { ColorSquares(listOf(color, secondColor)) }

    @JvmStatic
    fun ColorPreviewList(
        modifier: Modifier, scale: Float, color: Int, onClick: ActionCallback, palette: List<*>, onFirst: BooleanCallback, onSecond: BooleanCallback,
        onAction: ActionCallback, onThird: BooleanCallback, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = show(composer) { Column(modifier) { ColorSquares(listOf(color)) { onClick() }; ColorSquares(palette) } }
}

/** material3's Scaffold (see PurchaseComposables.scaffold). */
object FlowConverters {
    /** The nearest long (AnimationFrameUpdater's play time, as kotlin's roundToLong gives it). */
    @JvmStatic
    fun round(value: Double): Long = MathHelpers.round(value)

    /** BoundFunction's composable, picked by its mode. Placeholder: its body is in no file. */
    @JvmStatic
    fun render(mode: Byte, first: Function2Adapter?, wrapper: KeyedComposableLambda?, second: Function2Adapter?, third: Function2Adapter?, options: RenderOptions?, fifth: Function2Adapter?, composer: ComposerOps, changed: Int) {}

    /** ComposeSectionRenderer's back and more icons, built once. */
    @JvmField var arrowBack: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmField var moreVert: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic
    fun d(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = PurchaseComposables.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
        contentWindowInsets, content, composer, changed, defaults)

    /** animation-core's spring with its defaults mask (bit 0: the damping ratio is no bouncy). */
    @JvmStatic
    @JvmName("spring\$default")
    fun springDefault(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): androidx.compose.animation.core.SpringSpec<Any?> =
        androidx.compose.animation.core.spring(
            if (defaults and 1 != 0) androidx.compose.animation.core.Spring.DampingRatioNoBouncy else dampingRatio, stiffness, visibilityThreshold)

    /** Whether the text is null or empty (AdInfoCollector's second signal). */
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
}

/** The screen's "screen_view" event. */
object ScreenEvents {
    @JvmStatic
    fun b(screenName: String, screenClass: String?, composer: androidx.compose.runtime.Composer, changed: Int) =
        ScreenTracking.trackScreen(screenName, screenClass, composer, changed)
}

/**
 * The screen's bar pieces: 8 the top bar (back and the title "Emoji", PreviewComposables kind 20), 9 the floating button's
 * label (a button calling the callback), 10 the floating button's restart block.
 */
@OptIn(ExperimentalMaterial3Api::class)
class CallbackHolder(@JvmField val callback: ActionCallback, @JvmField val changed: Int, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    constructor(callback: ActionCallback, kind: Byte) : this(callback, 0, kind)

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val c = composer as androidx.compose.runtime.Composer
        when (kind.toInt()) {
            8 -> show(c) {
                TopAppBar(
                    title = { PreviewComposables(20.toByte()).invoke(ComposerAdapter.of(currentComposer), 0) },
                    navigationIcon = { IconButton(onClick = { callback() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
                )
            }
            9 -> show(c) { TextButton({ callback() }) { Text(stringResource(R.string.emoji)) } }
            else -> EmojiScreenKt.EmojiFloatingButton(callback, c as Composer, flags(changed))
        }
        return Unit
    }
}

/** The floating button: its icon slot and content in a row on the modifier. */
object FloatingButtonFactory {
    @JvmStatic
    fun b(
        icon: Any?, modifier: Modifier?, content: Any?, shape: Any?, elevation: Float, colors: Any?, insets: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = show(composer) {
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            composable(icon)()
            composable(content)()
        }
    }
}

object EmojiScreenLambdas {
    /** The floating button's icon slot (empty). */
    @JvmField
    val c: @Composable () -> Unit = {}
}

/** material3's Button defaults: its padding, filled (a) and outlined (d) colours, and no elevation (b). */
object ToggleDefaults {
    @JvmField
    val DEFAULTS: PaddingValues = ButtonDefaults.ContentPadding

    @JvmStatic
    fun a(composer: androidx.compose.runtime.Composer): ButtonColors = read(composer) { ButtonDefaults.buttonColors() }

    @JvmStatic
    fun d(composer: androidx.compose.runtime.Composer): ButtonColors = read(composer) { ButtonDefaults.outlinedButtonColors() }

    @JvmStatic
    fun b(): ButtonElevation? = null
}

/** material3's Button (onClick, modifier, colors, elevation, border, padding, content). */
object ToggleButton {
    @JvmStatic
    fun a(
        onClick: ActionCallback, modifier: Modifier, enabled: Boolean, shape: Any?, colors: ButtonColors, elevation: ButtonElevation?, border: BorderStroke?,
        padding: PaddingValues, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = show(composer) {
        val inner: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0) }
        Button({ onClick() }, modifier, colors = colors, elevation = elevation, border = border, contentPadding = padding, content = inner)
    }
}

/** Modifier.alpha. */
object AlphaModifiers {
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}

/** A Lottie animation's raw resource, and its composition read once (LottieViews). */
class LottieSpec(@JvmField val resId: Int)

object LottieCompositions {
    @JvmStatic
    fun w(spec: LottieSpec, composer: androidx.compose.runtime.Composer): State<*> = LottieViews.rememberComposition(spec.resId, composer)
}

/** material3's bottom sheet properties (its security policy and dismissal flags). */
class SheetProperties(@JvmField val policy: Int, @JvmField val dismissOnBack: Boolean, @JvmField val dismissOnOutside: Boolean)

object EmojiSheets {
    /**
     * The bottom sheet (material3's ModalBottomSheet in the app build): a surface at the screen's
     * bottom over its content, which the back press dismisses.
     */
    @JvmStatic
    fun sheet(onDismiss: ActionCallback, properties: SheetProperties, content: Any?, composer: androidx.compose.runtime.Composer) = show(composer) {
        if (properties.dismissOnBack) androidx.activity.compose.BackHandler { onDismiss() }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            androidx.compose.material3.Surface(Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
                Column { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0) }
            }
        }
    }
}

/**
 * Two of the screen's blocks: the tab content's restart block (options, padding, item click, ad
 * state), and the bottom sheet's content: the chosen text art, and its two buttons (copy, and the
 * keyboard's choice), each handing the text on and closing the sheet.
 */
class ComposableCapture(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?, @JvmField val changed: Int, @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    constructor(options: DiyOption, padding: PaddingValues, onClick: BooleanCallback, adState: AdState, changed: Int) :
        this(options, padding, onClick, adState, changed, 0)

    constructor(onDismiss: ActionCallback, text: String, onCopy: BooleanCallback, onChoose: BooleanCallback) :
        this(onDismiss, text, onCopy, onChoose, 0, 1)

    override fun invoke(composer: Any?, changedArg: Any?): Any {
        EmojiScreenKt.EmojiTabContent(first as DiyOption, second as PaddingValues, third as BooleanCallback, fourth as AdState, composer as Composer, flags(changed))
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changedArg: Any?): Any {
        val onDismiss = first as ActionCallback
        val text = second as String
        show(composer as androidx.compose.runtime.Composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text, style = MaterialTheme.typography.headlineSmall)
                Row {
                    TextButton({ (third as BooleanCallback)(text); onDismiss() }) { Text(stringResource(R.string.emoji_copy)) }
                    Button({ (fourth as BooleanCallback)(text); onDismiss() }) { Text(stringResource(R.string.emoji_choose)) }
                }
            }
        }
        return Unit
    }
}

/** The restart blocks of EmojiTitle, EmojiCard, EmojiToggleButton, EmojiBottomSheet and the states (5 empty, 6 loading). */
class EmojiTitleUpdater(@JvmField val text: String?, @JvmField val onClick: ActionCallback, @JvmField val changed: Int, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? = EmojiScreenKt.EmojiTitle(text, onClick, composer as Composer, flags(changed)).let { Unit }
}

class EmojiCardUpdater(
    @JvmField val item: TextArtCategoryItem, @JvmField val padding: PaddingValues, @JvmField val columns: Int, @JvmField val onClick: BooleanCallback, @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? = EmojiScreenKt.EmojiCard(item, padding, columns, onClick, composer as Composer, flags(changed)).let { Unit }
}

class ToggleButtonUpdater(
    @JvmField val item: TextArtCategoryItem, @JvmField val selected: Boolean, @JvmField val onClick: ActionCallback, @JvmField val changed: Int, @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? =
        EmojiScreenKt.EmojiToggleButton(item, selected, onClick, composer as Composer, flags(changed)).let { Unit }
}

class EmojiBottomSheetUpdater(
    @JvmField val text: String, @JvmField val onDismiss: ActionCallback, @JvmField val onCopy: BooleanCallback, @JvmField val onChoose: BooleanCallback, @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? =
        EmojiScreenKt.EmojiBottomSheet(text, onDismiss, onCopy, onChoose, composer as Composer, flags(changed)).let { Unit }
}

class StateUpdater(@JvmField val changed: Int, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind.toInt() == 5) EmojiScreenKt.EmptyEmojiState(flags(changed), composer as Composer) else EmojiScreenKt.LoadingEmojiState(flags(changed), composer as Composer)
        return Unit
    }
}
