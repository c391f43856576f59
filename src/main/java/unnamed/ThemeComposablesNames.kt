@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.PlaceholderAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

// The names ThemeComposables' bodies call (the home cards and the ads in lists).

/** The home cards' shape. */
object ShapeDefaults {
    @JvmField
    val cardShape: Shape = RoundedCornerShape(12.dp)
}

/**
 * A list's native ad: while the load's result is not a loaded ad nothing shows; a loaded one shows
 * in a NativeAdView (the ads stand-in draws its placeholder). The third argument and the flags are
 * the shortened call's.
 */
object NativeAds {
    @JvmStatic
    fun nativeAd(result: ResultBase?, modifier: Modifier?, options: Any?, composer: Composer, changed: Int, defaults: Int) {
        val ad = (result as? LoadedUiState)?.data as? NativeAd
        val content: @Composable () -> Unit = {
            if (ad != null) {
                AndroidView(
                    factory = { context -> NativeAdView(context).apply { addView(PlaceholderAd.create(context)) } },
                    modifier = modifier ?: Modifier,
                    update = { view -> view.setNativeAd(ad) },
                )
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * A banner ad of the given unit in the list: an AdView of the standard banner size that loads once
 * it is made. The arguments after the unit id and the flags are the shortened call's.
 */
object BannerAds {
    @JvmStatic
    fun banner(modifier: Modifier?, adUnitId: String, listener: Any?, collapsible: Boolean, inline: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            AndroidView(
                factory = { context ->
                    AdView(context).apply {
                        setAdSize(AdSize(320, 50))
                        setAdUnitId(adUnitId)
                        loadAd(AdRequest.Builder().build())
                    }
                },
                modifier = modifier ?: Modifier,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * A Lottie animation from a raw resource, on the Lottie view library: the composition is read once
 * per resource; the animation view plays it once. The arguments after the modifier and the flags
 * are the shortened call's (left to their defaults).
 */
object LottieViews {
    @JvmStatic
    fun rememberComposition(resId: Int, composer: Composer): State<LottieComposition?> {
        var state: State<LottieComposition?>? = null
        val body: @Composable () -> Unit = {
            val context = LocalContext.current
            state = remember(resId) { mutableStateOf(LottieCompositionFactory.fromRawResSync(context, resId).value) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
        return state!!
    }

    @JvmStatic
    fun animation(composition: LottieComposition?, modifier: Modifier?, speed: Int, options: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            AndroidView(
                factory = { context -> LottieAnimationView(context) },
                modifier = modifier ?: Modifier,
                update = { view ->
                    if (composition != null && view.composition != composition) {
                        view.setComposition(composition)
                        // the int is the iteration count when given (defaults bit 6 clear); Int.MAX_VALUE repeats forever
                        if (defaults and 64 == 0) view.repeatCount = if (speed == Int.MAX_VALUE) com.airbnb.lottie.LottieDrawable.INFINITE else speed - 1
                        view.playAnimation()
                    }
                },
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * A button filled with a horizontal gradient of the given stops (pairs of position and ColorValue)
 * with its text centred in the given style. The arguments the shortened call leaves to their
 * defaults are not read.
 */
object GradientButtons {
    @JvmStatic
    fun gradientButton(
        modifier: Modifier?, text: String, stops: List<*>, loading: Boolean, shape: Any?, padding: Any?, style: TextStyle,
        icon: Any?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val colorStops = stops.map { (it as kotlin.Pair<*, *>).let { (position, color) -> (position as Number).toFloat() to Color((color as ColorValue).value.toULong()) } }
        val content: @Composable () -> Unit = {
            Box(
                (modifier ?: Modifier).height(48.dp).background(Brush.horizontalGradient(*colorStops.toTypedArray()), RoundedCornerShape(24.dp))
                    .clickable { onClick() },
                contentAlignment = Alignment.Center,
            ) {
                Text(text, style = style, color = Color.White)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** A download's progress bar with its label under it. */
object DownloadProgress {
    @JvmStatic
    fun show(modifier: Modifier?, progress: Float, label: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
                Text(label)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** What kind 5's measuring reads of its owner: the axis it lies along. */
class OrientationHolder(@JvmField val orientation: Orientation)

/** The alignment line kind 5 reports its offset on. */
object AlignmentLines {
    @JvmField
    val offset: AlignmentLine = HorizontalAlignmentLine { first, _ -> first }
}

/** compose-ui's measuring calls under value-class names Java cannot call. */
object MeasureCalls {
    /** measurable.measure(constraints), the constraints boxed. */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Any?): Placeable = measurable.measure(constraints as Constraints)

    /** Whether two dp values are equal (Dp's equality: NaN, Unspecified, equals itself). */
    @JvmStatic
    fun sameDp(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun roundToPx(scope: MeasureScope, dp: Float): Int = with(scope) { Dp(dp).roundToPx() }
}

/** Kind 5's placement: the measured child at the origin. */
class PlaceAction(@JvmField val placeable: Placeable, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        with(scope as Placeable.PlacementScope) { placeable.place(0, 0) }
        return Unit
    }
}

/**
 * A paragraph's typefaces as kind 6 reads them (compose-ui-text's AndroidParagraphIntrinsics keeps
 * the same pair): the font family resolver and the last resolved typeface that may still change,
 * linked to the earlier ones.
 */
class FontResolverState(@JvmField val loader: FontFamily.Resolver) {
    @JvmField
    var lastResult: Any? = null
}

/** compose-ui-text's font resolving calls under names Java can call. */
object ParagraphFonts {
    @JvmStatic
    fun fontStyle(style: SpanStyle): Any? = style.fontStyle

    @JvmStatic
    fun fontSynthesis(style: SpanStyle): Any? = style.fontSynthesis

    /** FontSynthesis' int value (internal to ui-text). */
    @JvmStatic
    fun value(synthesis: Any): Int = (synthesis as FontSynthesis).value

    @JvmStatic
    fun resolve(resolver: FontFamily.Resolver, family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): androidx.compose.runtime.State<Any> =
        resolver.resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))

    /** A tracker of the resolved typeface, linked to the previous one. */
    @JvmStatic
    fun track(result: androidx.compose.runtime.State<Any>, previous: Any?): Any =
        TypefaceDirtyTrackerLinkedList(result, previous as TypefaceDirtyTrackerLinkedList?)

    @JvmStatic
    fun typeface(tracker: Any?): Any = (tracker as TypefaceDirtyTrackerLinkedList).typeface
}
