@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView

// The names HomeScreenContentLambda's kinds 0, 1, 2, 5, 6, 7 and its default (the auto-correction dialog) call.

/** The text colour of a label on a brush-filled button (kind 2). */
object ColorUtils {
    @JvmField
    val LABEL_COLOR: Long = Color.White.value.toLong()

    /** The colour at the alpha (KeyboardSettingsScreen's name). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = ColorValues.withAlpha(alpha, color)
}

/** runtime's CompositionLocalProvider of one value around a composable lambda. */
object LocalProviders {
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { CompositionLocalProvider(value, content = content as @Composable () -> Unit) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The local that kind 5 provides null for: foundation's overscroll factory (no overscroll effect). */
object LocalProvider {
    @JvmField
    val LOCAL = LocalOverscrollFactory
}

/** The sticker reward dialog's button labels (kind 7): ComposeDialogContent's kinds 9 and 10, cancel before ok as the row lays them out. */
object RewardButtonContent {
    @JvmField
    val DISMISS_LABEL: Any = DialogContents.of(-1189234522, 9)

    @JvmField
    val CONFIRM_LABEL: Any = DialogContents.of(-1189234521, 10)
}

/** The reward animation's content scale (Lottie's default, Fit). */
object ScaleModes {
    @JvmField
    val DEFAULT_MODE: ContentScale = ContentScale.Fit
}

/** compose-ui's AndroidView(factory, modifier, update). */
object Radio {
    @JvmStatic
    fun androidView(factory: (Context) -> View, modifier: androidx.compose.ui.Modifier, update: (View) -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { AndroidView(factory, modifier) { view -> update(view) } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Kind 0's view factory: the container the hosted view is put in. */
object LambdaHolderNone : (Context) -> View {
    override fun invoke(context: Context): View = FrameLayout(context)
}

/**
 * Kind 0's update (tag 3): puts the hosted view into the container when it is not there yet. The
 * value and the coroutine scope are the update's other captures.
 */
class PressHandler(@JvmField val value: Any?, @JvmField val scope: Any?, @JvmField val host: View, @JvmField val kind: Byte) : (View) -> Unit {
    override fun invoke(container: View) {
        if (host.parent !== container) {
            (host.parent as? ViewGroup)?.removeView(host)
            (container as ViewGroup).addView(host)
        }
    }
}

/** PaddingValues' bottom padding in dp (kind 6). */
object Paddings {
    @JvmStatic
    fun bottom(padding: PaddingValues): Float = padding.calculateBottomPadding().value

    /** A PaddingValues of four sides in dp (EmojiScreenKt). */
    @JvmStatic
    fun of(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top), androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom))

    /** A solid border of a width in dp and a packed colour (EmojiScreenKt). */
    @JvmStatic
    fun border(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong())))
}

/** The auto-correction dialog's mode choices: a row (even tag) or its radio button (odd tag) picks modes "0" to "3" (tags 18 to 25). */
class ChoiceHandler(@JvmField val state: MutableState<String>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = when (kind.toInt()) {
            18, 19 -> "0"
            20, 21 -> "1"
            22, 23 -> "2"
            else -> "3"
        }
    }
}

/** The auto-correction dialog's dismiss (tag 14): runs the dialog's onDismiss. */
class SwitchHandler(@JvmField val onDismiss: () -> Any?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}

/** The auto-correction dialog's confirm (tag 2): hands the chosen mode to onConfirm. */
class ModeHandler(@JvmField val onConfirm: (Any?) -> Any?, @JvmField val state: MutableState<String>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        onConfirm(state.value)
    }
}

/** The auto-correction dialog's button labels: ComposeDialogContent's kinds 7 and 8 (its ok is the fst_ one, as the dialog's texts). */
object ModeButtonContent {
    @JvmField
    val DISMISS_LABEL: Any = DialogContents.of(-1189234520, 7)

    @JvmField
    val CONFIRM_LABEL: Any = DialogContents.of(-1189234519, 8)
}
