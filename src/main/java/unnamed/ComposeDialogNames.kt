@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The names ComposeDialogContent calls that the build did not hold (its other names are the
// build's: TextViews, TextSupport, UiUtils, RowLayout, ColumnLayout, NodeUpdater, KeyboardUi...).

/** A composable body of one receiver, as the merged lambdas of this tree implement it. */
interface ComposableFunction : Function3<Any?, Any?, Any?, Any?>

/** A ComposeDialogContent kind as a composable lambda of one receiver (ComposableBridge hands it the runtime's composer). */
object DialogContents {
    @JvmStatic
    fun of(key: Int, kind: Int): ComposableLambda = composableLambdaInstance(key, false, ComposableBridge(ComposeDialogContent(kind.toByte())))
}

/** material3's determinate LinearProgressIndicator at the progress, its colours left to their defaults. */
object ProgressIndicators {
    @JvmStatic
    fun linear(progress: Float, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = { LinearProgressIndicator(progress = { progress }, modifier = modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** compose-ui's TextStyle.copy with the defaults mask of its arguments; bit 0 clear gives the colour. */
object TextStyleSpec {
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontFamily: Any?,
        letterSpacing: Long, lineHeight: Long, textAlign: Any?, defaults: Int,
    ): TextStyle = if (defaults and 1 == 0) style.copy(color = Color(color.toULong())) else style
}

/** The default kind's remembered click (kind 25): its body is not in the tree, so it does nothing. */
class ClickCallbacks(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = kotlin.Unit
}

/**
 * The default kind's icon-button content: its body is not in the tree; a plain "more" icon (the
 * outlined one that the left-out ComposeSectionRenderer's default kind draws).
 */
object ComposableContents {
    @JvmField
    val iconContent: @Composable () -> Unit = { Icon(Icons.Outlined.MoreVert, null) }
}
