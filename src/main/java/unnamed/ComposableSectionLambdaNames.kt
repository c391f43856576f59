@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FilledIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The names ComposableSectionLambda (a column's button row) calls: material3's, each handing on to
// the library's own, and the row's three contents.

/** foundation-layout's padding values (start, top, end, bottom, in dp). */
class Insets(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** material3's button colours as the file reads them: packed colours and a copy, on the library's ButtonColors. */
class ButtonColors(@JvmField val colors: androidx.compose.material3.ButtonColors) {
    @JvmField val contentColor: Long = colors.contentColor.value.toLong()
    @JvmField val disabledContainerColor: Long = colors.disabledContainerColor.value.toLong()
    @JvmField val disabledContentColor: Long = colors.disabledContentColor.value.toLong()

    fun copy(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long) = ButtonColors(
        colors.copy(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong())),
    )
}

object ButtonDefaults {
    @JvmField val CONTENT_PADDING: PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding

    /** The scheme's default button colours. */
    @JvmStatic
    fun colors(scheme: ColorScheme) = ButtonColors(with(androidx.compose.material3.ButtonDefaults) { scheme.defaultButtonColors })
}

object IconButtons {
    /** FilledIconButton(onClick, modifier, enabled) { content }, with the defaults mask of (onClick, modifier, enabled, shape, colors, interaction, content). */
    @JvmStatic
    fun filledIconButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        val slot = content as @Composable () -> Unit
        val body: @Composable () -> Unit = {
            FilledIconButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = if (defaults and 4 == 0) enabled else true) { slot() }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}

/** The header button's label and the two icons; their bodies are not in the tree: each composes nothing. */
object SectionContents {
    @JvmField val HEADER_BUTTON_LABEL = { _: Any?, _: Any?, _: Any? -> }

    @JvmField val ACTION_ICON = { _: Any?, _: Any? -> }

    @JvmField val BODY_ICON = { _: Any?, _: Any? -> }
}
