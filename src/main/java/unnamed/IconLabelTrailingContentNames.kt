package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// The names IconLabelTrailingContent calls, on foundation-layout, material3 and the runtime.

/** compose-ui's Modifier companion (the empty modifier). */
object Modifier2 {
    @JvmField val INSTANCE: Modifier = Modifier
}

object ItemRowDefaults {
    // Placeholder: its value is in no file.
    @JvmField val contentPadding: PaddingValues = PaddingValues(0.dp)
}

/** foundation-layout's vertical arrangement. */
object ArrangementSpacing {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

/** compose-ui's alignments. */
object AppTokens {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val topStart: Alignment = Alignment.TopStart
}

/** compose-ui's node companion. */
object UiNodeFactory {
    @JvmField val companion: Any = ComposeNodes.companion
}

/** A node's composite key hash: remembered, then set on the node. */
object CursorEffect {
    @JvmStatic
    fun applyKeyHash(remembered: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<Any?, Any?, Any?>) =
        KeyHashSupport.applyKeyHash(remembered, composer, value, setter)
}

/** foundation-layout's Box measure policy (alignment, propagateMinConstraints). */
object RowMeasurePolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxSupport.measurePolicy(alignment, propagateMinConstraints)
}

/** material3's content colour local, provided with a boxed colour. */
object ContentColorLocal {
    fun provides(color: ColorValue): ProvidedValue<Color> = LocalContentColor provides Color(color.value.toULong())
}

/** The runtime's rememberComposableLambda of a tracked composable body (see ComposeCalls.rememberComposableLambda). */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: androidx.compose.runtime.Composer): Any = ComposeCalls.rememberComposableLambda(key, block, composer)
}

/** A slot's content as the icon (kind 0) or trailing (kind 1) slot composes it. */
class SingleContent(@JvmField val content: SuspendFunction2, @JvmField val kind: Byte) : SuspendFunction2 {
    // Placeholder: its body is in no file.
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** The label slot's content, holding the icon's content too. */
class PairedContent(@JvmField val first: SuspendFunction2, @JvmField val second: SuspendFunction2, @JvmField val kind: Byte) : SuspendFunction2 {
    // Placeholder: its body is in no file.
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

object TextStyleProvider {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun resolve(style: TextStyle, composer: androidx.compose.runtime.Composer): TextStyle = style
}

object IconLabelTextStyles {
    // Placeholder: its value is in no file.
    @JvmField val labelStyle: TextStyle = TextStyle.Default

    // Placeholder: its value is in no file.
    @JvmField val trailingStyle: TextStyle = TextStyle.Default

    // Placeholder: its value is in no file.
    @JvmField val bodyStyle: TextStyle = TextStyle.Default
}

/** material3's content colour and text style (merged into the current one) around a composable. */
object ContentStyleProvider {
    @JvmStatic
    fun provide(color: Long, style: TextStyle, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(
                LocalContentColor provides Color(color.toULong()),
                LocalTextStyle provides LocalTextStyle.current.merge(style),
                content = content as @Composable () -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
