@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

// The names PreviewComposables' kinds call that are not in the tree, written from its calls.

/** Runs a composable body on the composer the compiled bodies hand on. */
internal fun showPreview(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** A row of colour squares (null entries left out), clicked as one. */
@Composable
internal fun ColorSquares(colors: List<*>, onClick: (() -> Unit)? = null) {
    Row(if (onClick != null) Modifier.clickable { onClick() } else Modifier) {
        colors.filterIsInstance<Int>().forEach { Box(Modifier.size(24.dp).background(Color(it))) }
    }
}

/** compose-ui's DefaultFillType (PathFillType.NonZero, value 0), which the icon kinds read and leave unused. */
object ImageDefaults {
    @JvmField
    val defaultTint: Int = 0
}

/** Kind 0's item: only its text is read. */
interface DisplayItem

/** The callbacks the previews remember (ActionCallbackLambda kinds 8-29, PreviewActionCallbackLambda 0-2): a preview's clicks do nothing. */
class ActionCallbackLambda(@JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any = Unit
}

class PreviewActionCallbackLambda(@JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any = Unit
}

/** The previews' one-argument callbacks (BooleanCallbackLambda kinds 23-29, PreviewBooleanCallbackLambda 0-1): they do nothing. */
class BooleanCallbackLambda(@JvmField val kind: Byte) : BooleanCallback {
    override fun invoke(value: Any?): Any = Unit
}

class PreviewBooleanCallbackLambda(@JvmField val kind: Byte) : BooleanCallback {
    override fun invoke(value: Any?): Any = Unit
}

/** Kind 13's background editor controller: the preview's controls report to nothing. */
class SettingsDialogState : yq1 {
    override fun onImagePicked(uri: Uri?) {}
    override fun onTransparentNavigationChanged(enabled: Boolean) {}
    override fun onBackgroundEnabledChanged(enabled: Boolean) {}
    override fun onBlurChanged(enabled: Boolean) {}
    override fun onDimChanged(enabled: Boolean) {}
    override fun onRemoveBackground() {}
}

/** Kind 26's theme scope (ThemeHolder.scope); none of its members are called. */
class ThemeScope

/** The effect colour presets of kinds 7 and 8: a column of options, each a clickable row of its colours. */
object ColorPresetPicker {
    @JvmStatic
    fun PresetList(items: List<*>, selected: PaletteItem, onSelect: BooleanCallback, onAction: ActionCallback, composer: Composer, changed: Int) =
        showPreview(composer) {
            androidx.compose.foundation.layout.Column {
                items.forEach { item -> ColorSquares((item as PaletteItem).colors()) { onSelect(item) } }
            }
        }

    @JvmStatic
    fun PresetItem(modifier: Modifier?, item: PaletteItem, selected: Boolean, onClick: ActionCallback, composer: Composer, changed: Int) =
        showPreview(composer) { ColorSquares(item.colors()) { onClick() } }

    private fun PaletteItem.colors(): List<*> = when (this) {
        is ColorSwatchItem -> colors
        is NamedColorItem -> colors
        is ColorSwatchOption -> colors
    }
}

/** A plain one-shape placeholder for the icons whose art is not in the tree (kinds 5 and 17). */
object PlaceholderIcon {
    @JvmField
    val VECTOR: ImageVector = ImageVector.Builder("Placeholder", 24.dp, 24.dp, 24f, 24f)
        .addPath(PathData { moveTo(4f, 4f); horizontalLineTo(20f); verticalLineTo(20f); horizontalLineTo(4f); close() }, fill = SolidColor(Color.Black))
        .build()
}
