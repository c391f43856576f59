@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.grid.LazyGrid
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import android.util.Log
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/*
 * The library classes SettingsDialog names under the app build's shortened names, handed on to the
 * real libraries (Kotlin's standard library, Compose foundation/runtime/ui, protobuf).
 */

// ---- Kotlin standard library ----

/** A Kotlin class reference (KClass) and the JVM class behind it (ClassBasedDeclarationContainer.jClass). */
typealias ij3 = KClass<*>
typealias bj0 = ClassBasedDeclarationContainer

fun ClassBasedDeclarationContainer.a(): Class<*> = jClass

/** The standard library's reflection factory: b is getOrCreateKotlinClass. */
class ReflectionLookup {
    fun b(jClass: Class<*>): KClass<*> = Reflection.getOrCreateKotlinClass(jClass)
}

object rq5 {
    @JvmField
    val a = ReflectionLookup()
}

/** IntRange (first g, last r, step y; E the empty range) and IntProgression as the app build names them. */
typealias da3 = IntRange

fun da3(first: Int, last: Int, step: Int): IntRange = IntRange(first, last)

val IntRange.Companion.E: IntRange get() = IntRange.EMPTY
val IntProgression.g: Int get() = first
val IntProgression.r: Int get() = last
val IntProgression.y: Int get() = step

typealias ba3 = IntProgression

/** A closed float range (start a, end b); dm0.a(x, y) is its lessThanOrEquals. */
interface dm0 : ClosedFloatingPointRange<Float> {
    val a: Float get() = start
    val b: Float get() = endInclusive

    companion object {
        @JvmStatic
        fun a(first: Float, second: Float): Boolean = first <= second
    }
}

/** androidx.collection's ArrayMap. */
typealias nt<K, V> = androidx.collection.ArrayMap<K, V>

// ---- Compose foundation ----

/** The alignment function of a spaced arrangement that centres the children (Arrangement.spacedBy(space, CenterHorizontally)). */
object w {
    @JvmField
    val Q: (Int, LayoutDirection) -> Int = { size, layoutDirection -> Alignment.CenterHorizontally.align(0, size, layoutDirection) }
}

typealias vs = SpacedArrangement

typealias cm6 = GridCells
typealias gy3 = LazyGridState
typealias us = Arrangement.Horizontal
typealias nb2 = FlingBehavior
typealias df = OverscrollEffect
typealias lh1 = DefaultFlingBehavior

/** The grid's column sizes and positions for given constraints (dy3), kept until the constraints or density change. */
class dy3(val calculation: (Density, Constraints) -> LazyGridSlots) : LazyGridSlotsProvider {
    private var cachedConstraints: Constraints? = null
    private var cachedDensity = 0f
    private var cachedSlots: LazyGridSlots? = null

    override fun invoke(density: Density, constraints: Constraints): LazyGridSlots {
        val cached = cachedSlots
        if (cached != null && cachedConstraints == constraints && cachedDensity == density.density) {
            return cached
        }
        return calculation(density, constraints).also {
            cachedSlots = it
            cachedConstraints = constraints
            cachedDensity = density.density
        }
    }
}

/** LazyGridState's saver (gy3.x). */
val LazyGridState.Companion.x: Saver<LazyGridState, *> get() = LazyGridState.Saver

/** The spacing of a horizontal arrangement, in dp. */
fun Arrangement.Horizontal.a(): Float = spacing.value

/** rememberLazyGridState's initial state (tag 14): the grid scrolled to the captured first item. */
class v75(val firstVisibleItemIndex: Int, val tag: Byte) : () -> Any? {
    override fun invoke(): Any? = LazyGridState(firstVisibleItemIndex, 0)
}

/** rememberSplineBasedDecay (animation). */
object ll6 {
    @JvmStatic
    fun a(composer: Composer): DecayAnimationSpec<Float> {
        val decay: @Composable () -> DecayAnimationSpec<Float> = { rememberSplineBasedDecay() }
        return (decay as (Composer, Int) -> DecayAnimationSpec<Float>)(composer, 0)
    }
}

/** rememberOverscrollEffect. */
object e25 {
    @JvmStatic
    fun a(composer: Composer): OverscrollEffect? {
        val effect: @Composable () -> OverscrollEffect? = { rememberOverscrollEffect() }
        return (effect as (Composer, Int) -> OverscrollEffect?)(composer, 0)
    }
}

/**
 * The column sizes of a vertical grid (tag 4): the width left inside contentPadding is split
 * among the columns with the arrangement's spacing, and the arrangement places them.
 */
class be(val contentPadding: PaddingValues, val columns: GridCells, val arrangement: Arrangement.Horizontal, val tag: Byte) :
    (Density, Constraints) -> LazyGridSlots {
    override fun invoke(density: Density, constraints: Constraints): LazyGridSlots = with(density) {
        val gridWidth = constraints.maxWidth - (contentPadding.calculateLeftPadding(LayoutDirection.Ltr) +
            contentPadding.calculateRightPadding(LayoutDirection.Ltr)).roundToPx()
        val sizes = with(columns) { calculateCrossAxisCellSizes(gridWidth, arrangement.spacing.roundToPx()) }.toIntArray()
        val positions = IntArray(sizes.size)
        with(arrangement) { arrange(gridWidth, sizes, LayoutDirection.Ltr, positions) }
        LazyGridSlots(sizes, positions)
    }
}

/**
 * foundation's LazyGrid for a vertical grid (ComposeCalls.lazyVerticalGrid): rows spaced by spacing, columns by the
 * horizontal spacing, the content built on a LazyGridScope.
 */
object LazyGrids {
    @JvmStatic
    fun verticalGrid(
        state: LazyGridState, slots: LazyGridSlotsProvider, modifier: Modifier?, contentPadding: PaddingValues, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?, spacing: Float, horizontalSpacing: Float,
        content: (Any?) -> Any?, composer: Composer, changed: Int, changed1: Int,
    ) {
        val grid: @Composable () -> Unit = {
            LazyGrid(
                modifier ?: Modifier, state, slots, contentPadding, false, true, flingBehavior!!, userScrollEnabled, overscrollEffect,
                Arrangement.spacedBy(spacing.dp), Arrangement.spacedBy(horizontalSpacing.dp), { content(this) },
            )
        }
        (grid as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The pager state; l its layout info, p its up-down difference (a packed Offset), q whether its layout is reversed. */
typealias o35 = PagerState
typealias g15 = Orientation

fun PagerState.l() = layoutInfo
fun PagerState.p(): Long = upDownDifference.packedValue
fun PagerState.q(): Boolean = layoutInfo.reverseLayout
val androidx.compose.foundation.pager.PagerLayoutInfo.e: Orientation get() = orientation

// ---- Compose runtime (saveable) ----

/** The saveable-state registry and its composition local (n16.a). */
typealias l16 = androidx.compose.runtime.saveable.SaveableStateRegistry

object n16 {
    @JvmField
    val a = androidx.compose.runtime.saveable.LocalSaveableStateRegistry
}

/** rememberSaveable(inputs, saver, init) as RememberCalls calls it. */
object SaveableSupport {
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any {
        val remember: @Composable () -> Any = {
            rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = { init()!! })
        }
        return (remember as (Composer, Int) -> Any)(composer, 0)
    }
}

// ---- material3 ----

/** material3's OutlinedButton (rc7.b): onClick, modifier, enabled, shape, colors, content. */
object rc7 {
    @JvmStatic
    fun b(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val button: @Composable () -> Unit = {
            OutlinedButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled,
                content = (if (content is androidx.compose.runtime.internal.ComposableLambda) ComposableBridge.Of3(content) else content)
                    as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)
        }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The look of a part that is switched off (jl9.K): drawn at 0.4 alpha, as the options beside it. */
object jl9 {
    @JvmStatic
    fun K(modifier: Modifier): Modifier = modifier.alpha(0.4f)
}

// ---- Google Play services internals ----

/** Preconditions.checkNotEmpty. */
object uu9 {
    @JvmStatic
    fun p(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}

/** The ads SDK's error log (q2a.e). */
object q2a {
    @JvmStatic
    fun e(message: String, error: Throwable?) {
        Log.e("Ads", message, error)
    }

    /** The log of a failed remote call (UriListResultCallback); its level is in no file, so it is logged as e's. */
    @JvmStatic
    fun g(message: String, error: Throwable?) {
        Log.e("Ads", message, error)
    }
}

/** Reports an exception that is caught and dropped (uh2.p): logged. */
object uh2 {
    @JvmStatic
    fun p(error: Throwable) {
        Log.w("SettingsDialog", error)
    }
}

// ---- The keyboard theme's background, under the app build's shortened names ----

/** BackgroundStyle (x91), its image kind (w71: uri a, blurred b, dimmed c) and its colour kind (b71). */
typealias x91 = BackgroundStyle
typealias w71 = ImageBackgroundStyle
typealias b71 = SolidBackgroundStyle

val ImageBackgroundStyle.a: android.net.Uri? get() = uri
val ImageBackgroundStyle.b: Boolean get() = blurBackground
val ImageBackgroundStyle.c: Boolean get() = dimBackground

// ---- Values SettingsDialog's companion builds once (nothing in the tree reads them) ----

class u33(@JvmField val a: Boolean)

class nh6(@JvmField val tag: Byte)

class wg6

class vw9(@JvmField val tag: Byte)

/** kotlinx.coroutines' FlowCollector (gc2; l is emit). */
typealias gc2 = kotlinx.coroutines.flow.FlowCollector<Any?>

suspend fun kotlinx.coroutines.flow.FlowCollector<Any?>.l(value: Any?) = emit(value)

// ---- protobuf ----

/** protobuf's ByteString (e9a): g its size, b the byte at an index. */
typealias e9a = com.google.protobuf.ByteString

fun com.google.protobuf.ByteString.g(): Int = size()
fun com.google.protobuf.ByteString.b(index: Int): Byte = byteAt(index)

/** A text whose SHA-1 the app build reports (pe6: the text a). */
class pe6(@JvmField val a: String)

// ---- Compose text ----

typealias rr3 = androidx.compose.ui.unit.LayoutDirection
typealias c87 = androidx.compose.ui.text.TextStyle
typealias kf2 = androidx.compose.ui.text.font.FontFamily.Resolver

/** A density as it was read (ll1: density g, fontScale). */
class ll1(@JvmField val g: Float, override val fontScale: Float) : Density {
    override val density: Float
        get() = g
}

/**
 * The environment a text style was resolved in (nj4: layout direction a, resolved style b,
 * density c, font resolver d), the last one made kept in h so that an unchanged environment reuses it.
 */
class nj4(
    @JvmField val a: androidx.compose.ui.unit.LayoutDirection,
    @JvmField val b: androidx.compose.ui.text.TextStyle,
    @JvmField val c: ll1,
    @JvmField val d: androidx.compose.ui.text.font.FontFamily.Resolver,
) {
    companion object {
        @JvmField
        var h: nj4? = null
    }
}

// ---- The keyboard background editor's drawing ----

/** The dashed placeholder outline of a background without an image (tag 1): the stroke drawn around the bounds. */
class fl0(val color: Long, val stroke: androidx.compose.ui.graphics.drawscope.Stroke, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as androidx.compose.ui.graphics.drawscope.DrawScope).drawRect(
            androidx.compose.ui.graphics.Color(color.toULong()), style = stroke,
        )
        return kotlin.Unit
    }
}

// ---- Analytics ----

/**
 * Logs the screen a composable shows as a "screen_view" event with its screen_name, once each
 * time the screen enters the composition (also SupportKit.trackScreen).
 */
object ScreenTracking {
    @JvmStatic
    fun trackScreen(screenName: String, screenClass: String?, composer: Composer, changed: Int) {
        val track: @Composable () -> Unit = {
            val context = androidx.compose.ui.platform.LocalContext.current
            androidx.compose.runtime.DisposableEffect(screenName) {
                val params = android.os.Bundle()
                params.putString("screen_name", screenName)
                if (screenClass != null) {
                    params.putString("screen_class", screenClass)
                }
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).logEvent("screen_view", params)
                onDispose {}
            }
        }
        (track as (Composer, Int) -> Unit)(composer, 0)
    }
}

// ---- A splitter on one character (UpdateServiceComponent.f(hta(c)).q(text)) ----

class hta(@JvmField val separator: Char)

/** The parts of a text between the separators, empty parts kept. */
class CharSplitter(@JvmField val matcher: hta) {
    fun q(text: CharSequence): List<String> = text.split(matcher.separator)
}

// ---- rememberSaveableStateHolder's holder ----

/**
 * The states a saveable state holder keeps per key (j16), the parent registry they are saved to
 * (y); F saves and restores the holder with its states, t23 (tag 28) makes a new one.
 */
class j16(@JvmField val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) {
    @JvmField
    var y: androidx.compose.runtime.saveable.SaveableStateRegistry? = null

    companion object {
        @JvmField
        val F: Saver<j16, *> = Saver(save = { it.savedStates }, restore = { j16(it.toMutableMap()) })
    }
}

class t23(val tag: Byte) : () -> Any? {
    override fun invoke(): Any? = j16()
}
