@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/**
 * material3's colour scheme as the purchase screen reads it (UiUtils.colorScheme): the colours it
 * uses, packed in longs.
 */
class SchemeColors(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val onPrimary: Long = scheme.onPrimary.value.toLong()
    @JvmField val secondary: Long = scheme.secondary.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val outline: Long = scheme.outline.value.toLong()
    @JvmField val background: Long = scheme.background.value.toLong()
}

/**
 * material3's typography as the purchase screen reads it (UiUtils.typography): display, title,
 * body, label and caption (bodySmall) styles.
 */
class TypeStyles(typography: androidx.compose.material3.Typography) {
    @JvmField val displayStyle: TextStyle = typography.displayLarge
    @JvmField val titleStyle: TextStyle = typography.titleMedium
    @JvmField val bodyStyle: TextStyle = typography.bodyMedium
    @JvmField val labelStyle: TextStyle = typography.labelLarge
    @JvmField val captionStyle: TextStyle = typography.bodySmall
}

/** The purchase screen's theme reads and modifiers on compose-ui and material3. */
object UiUtils {
    @JvmStatic
    fun colorScheme(composer: Composer): SchemeColors =
        SchemeColors(composer.consume(androidx.compose.material3.LocalColorScheme))

    @JvmStatic
    fun typography(composer: Composer): TypeStyles =
        TypeStyles(composer.consume(androidx.compose.material3.LocalTypography))

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** compose-ui's linear gradient brushes, colours given boxed (ColorValue). */
object Brushes {
    /** Brush.linearGradient(colorStops) from top to bottom: stops of (position, ColorValue). */
    @JvmStatic
    fun linearGradient(stops: Array<kotlin.Pair<*, *>>): Brush =
        Brush.linearGradient(*stops.map { (it.first as Number).toFloat() to Color((it.second as ColorValue).value.toULong()) }.toTypedArray())

    /** Brush.linearGradient(colors, positions, start, end), offsets packed as Offset packs them. */
    @JvmStatic
    fun linearGradient(colors: List<*>, positions: List<*>, start: Long, end: Long): Brush =
        Brush.linearGradient(
            *colors.indices.map { (positions[it] as Number).toFloat() to Color((colors[it] as ColorValue).value.toULong()) }.toTypedArray(),
            start = Offset(start), end = Offset(end),
        )

    /** Modifier.border(width, brush, shape), the width in dp as a float. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
}

/** compose-ui's rounded corner shapes, sizes in dp as floats. */
object RoundedShapes {
    @JvmStatic
    fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), each 0 when left to its default (bit 1 the first). */
    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, defaults: Int): Shape = RoundedCornerShape(
        if (defaults and 1 != 0) 0.dp else topStart.dp,
        if (defaults and 2 != 0) 0.dp else topEnd.dp,
        if (defaults and 4 != 0) 0.dp else bottomEnd.dp,
        0.dp,
    )
}

/**
 * TextStyle.copy as the compiled bodies call it: (color, fontSize, fontWeight, fontStyle, font,
 * textDecoration...) with the defaults mask of TextStyle.copy's parameters (bit 0 color, 1
 * fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily; the font argument may be a weight).
 */
object TextStyles {
    @JvmField
    val DEFAULT: TextStyle = TextStyle.Default

    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyleValue?, font: Any?,
        letterSpacing: Long, lineHeight: Long, decoration: Any?, defaults: Int,
    ): TextStyle {
        fun given(index: Int) = defaults and (1 shl index) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else if (given(5) && font is FontWeight) font else style.fontWeight,
            fontStyle = if (given(3) && fontStyle != null) FontStyle(fontStyle.value) else style.fontStyle,
            fontFamily = if (given(5) && font is FontFamily) font else style.fontFamily,
            textDecoration = if (decoration is TextDecoration) decoration else style.textDecoration,
        )
    }

    /** An AnnotatedString of the plain text. */
    @JvmStatic
    fun annotated(text: String): AnnotatedString = AnnotatedString(text)

    /** The boxed TextAlign of its int value (3 is Center). */
    @JvmStatic
    fun align(value: Int): Any = TextAlign(value)
}

/** compose-ui's font weights and text decorations the purchase screen names. */
object FontWeights {
    @JvmField val BOLD: FontWeight = FontWeight.Bold
    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
}

object TextDecorations {
    @JvmField val LINE_THROUGH: TextDecoration = TextDecoration.LineThrough
}

/** material3's and foundation's composables as the purchase screen calls them. */
object PurchaseComposables {
    /** foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha), with the defaults mask of those. */
    @JvmStatic
    fun image(painter: Painter, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Image(painter, null, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
                if (defaults and 32 != 0) 1f else alpha)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** material3's indeterminate CircularProgressIndicator on the modifier (the other arguments left to their defaults). */
    @JvmStatic
    fun circularProgress(composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = { CircularProgressIndicator(modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The purchase button's slot: a box on the modifier showing the content (a composable lambda or
     * a body of this tree), which draws the button itself.
     */
    @JvmStatic
    fun button(modifier: Modifier, content: Any?, composer: Composer, changed: Int) {
        val inner = (if (content is androidx.compose.runtime.internal.ComposableLambda) content else ComposableBridge(content)) as @Composable () -> Unit
        val body: @Composable () -> Unit = { Box(modifier, contentAlignment = Alignment.Center) { inner() } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * material3's Text of an AnnotatedString (or a String) as the compiled bodies call it: (text,
     * modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
     * inlineContent, onTextLayout, style); the purchase screen gives only the text, modifier and style.
     */
    @JvmStatic
    fun annotatedText(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            if (text is AnnotatedString) Text(text, modifier ?: Modifier, style = style) else Text(text.toString(), modifier ?: Modifier, style = style)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * material3's RadioButton as the compiled bodies call it: (selected, onClick, modifier, enabled,
     * colors) with the defaults mask of those (the purchase screen gives selected and onClick).
     */
    @JvmStatic
    fun radioButton(selected: Boolean, onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            RadioButton(selected, onClick?.let { click -> { click(); Unit } }, if (defaults and 4 == 0) modifier ?: Modifier else Modifier,
                if (defaults and 8 == 0) enabled else true)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The runtime's DisposableEffect(key) running the tree's effect block (it returns the result). */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) {
        val body: @Composable () -> Unit = {
            DisposableEffect(key) { effect(this) as DisposableEffectResult }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * material3's Scaffold as the compiled bodies call it: (modifier, topBar, bottomBar, snackbarHost,
     * floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
     * contentWindowInsets, content) with the defaults mask of those; the purchase route gives the
     * top bar and the content (a body of this tree taking the inner padding).
     */
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val bar = (if (topBar is androidx.compose.runtime.internal.ComposableLambda) topBar else ComposableBridge(topBar)) as @Composable () -> Unit
        val inner = (if (content is androidx.compose.runtime.internal.ComposableLambda) ComposableBridge.Of3(content) else ComposableBridge(content)) as @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit
        val body: @Composable () -> Unit = {
            Scaffold(modifier = if (defaults and 1 == 0) modifier ?: Modifier else Modifier, topBar = if (defaults and 2 == 0) bar else ({}), content = inner)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The runtime's StateFlow.collectAsState. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): androidx.compose.runtime.State<*> {
        var state: androidx.compose.runtime.State<*>? = null
        val body: @Composable () -> Unit = { state = flow.collectAsState() }
        (body as (Composer, Int) -> Unit)(composer, 0)
        return state!!
    }
}

/** foundation-layout's spacedBy alignments as the compiled bodies pass them to SpacedArrangement. */
object SpacedAlignments {
    /** Alignment.CenterHorizontally's placement of the arranged group: (size, layout direction) to its offset. */
    @JvmField
    val CENTER: (Int, androidx.compose.ui.unit.LayoutDirection) -> Int = { size, layoutDirection -> Alignment.CenterHorizontally.align(0, size, layoutDirection) }
}

/**
 * The purchase header's gradient over its image (the app build's drawWithContent block, kind 11):
 * draws the content, then a rectangle of the brush over it.
 */
class BrushDrawer(@JvmField val brush: Brush, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val drawScope = scope as androidx.compose.ui.graphics.drawscope.ContentDrawScope
        drawScope.drawContent()
        drawScope.drawRect(brush)
        return Unit
    }
}

/** compose-ui's node lookups that the tree's semantics scan (PurchaseUi.collectUncoveredNodes) makes. */
object SemanticsScan {
    /** The coordinator of a semantics modifier node (requireCoordinator(NodeKind Semantics)). */
    @JvmStatic
    fun requireSemanticsCoordinator(node: androidx.compose.ui.Modifier.Node): androidx.compose.ui.node.NodeCoordinator =
        node.requireCoordinator(androidx.compose.ui.node.Nodes.Semantics)
}
