@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

// The names ThemePageContent (the tab toggle's content, the system-language row, the purchase
// result dialog, the apply/applied label and two small labels) calls, on Compose, material3 and
// Lottie, through the helpers the build already has for them.

/** Kotlin's Function3: a composable lambda's (scope, composer, changed) body. */
interface Invocable3 : Function3<Any?, Any?, Any?, Any?>

/** foundation-layout's Row measure policy. */
object MeasurePolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** foundation-layout's Arrangement.spacedBy (space in dp; the row's alignment of a spaced group). */
class BorderSpec(space: Float, rtlMirror: Boolean, alignment: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** foundation-layout's Row and Column arrangements. */
object XsArrangement {
    @JvmField
    val rowArrangement: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val columnArrangement: Arrangement.Vertical = Arrangement.Top
}

/** foundation-layout's Box measure policy (alignment, propagateMinConstraints). */
object ComposeBoxHelper {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxSupport.measurePolicy(alignment, propagateMinConstraints)
}

/** Coil's AsyncImage of a model (here an asset's file URL). */
object AssetImage {
    @JvmStatic
    fun show(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: Any?, onState: Any?, composer: Composer, changed: Int, defaults: Int) =
        AsyncImages.asyncImage(model, contentDescription, modifier, null, null, composer, changed, defaults)
}

/** compose-ui's TextAlign, boxed as the compiled call passes it (its value: 3 centre). */
class ComposeLambdaWrapperFactory(@JvmField val value: Int)

/** material3's Text (TextViews.text), the text alignment given boxed. */
object TextLabel {
    @JvmStatic
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = TextViews.text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration,
        (textAlign as? ComposeLambdaWrapperFactory)?.let { TextAlign.values()[it.value - 1] }, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

/** Lottie's rememberLottieComposition of a raw resource. */
object SuspendSpec {
    @JvmStatic
    fun remember(spec: LottieSpec, composer: Composer): State<*> = LottieCompositions.w(spec, composer)
}

/** A gradient's colour stops (pairs of position and ColorValue), as GradientButtons reads them. */
object ComposeSpec2 {
    @JvmStatic
    fun gradient(stops: Array<kotlin.Pair<*, *>>): List<*> = stops.toList()
}

/** The switch's change: hands the new value on to the row's callback. */
class ThemeLambda(@JvmField val callback: BooleanCallback, @JvmField val kind: Byte) : BooleanCallback {
    override fun invoke(checked: Any?): Any? = callback.invoke(checked)
}

/** The dialog's OK: runs the dialog's callback. */
class NavigationLambda(@JvmField val callback: ActionCallback, @JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = callback.invoke()
}

/** Kind 4's state: its settings state (what the tree's CachedState holds there; the build's CachedState is the sticker packs'). */
class CachedSettingsState(@JvmField val settingsState: Any?)

/** How kind 4's state shows: in full while pending, faded otherwise. */
object ActiveStyle
object InactiveStyle

/** Kind 4's state shown in its style. */
object LazyColumnHelper {
    @JvmStatic
    fun show(state: Any?, modifier: Modifier?, style: Any?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Box((modifier ?: Modifier).alpha(if (style === ActiveStyle) 1f else 0.6f)) { if (state != null) Text(state.toString()) }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
