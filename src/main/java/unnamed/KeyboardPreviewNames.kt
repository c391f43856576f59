@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isSpecified

/*
 * What KeyboardPreviewKt (the tree's copy of foundation's text cursor handle: KeyboardPreview is
 * CursorHandle, KeyboardBackground its DefaultCursorHandle) names.
 */

/** The cursor handle's semantics (kind 9, the one made here): which handle it is and where it points. */
class PreviewSemantics(@JvmField val offsetProvider: OffsetProvider, @JvmField val kind: Byte) : BooleanCallback {
    override fun invoke(receiver: Any?): Any? {
        val position = offsetProvider.provide()
        (receiver as SemanticsPropertyReceiver)[SelectionHandleInfoKey] =
            SelectionHandleInfo(Handle.Cursor, position, SelectionHandleAnchor.Middle, true)
        return Unit
    }
}

/** compose-ui's Modifier.semantics(mergeDescendants, properties). */
object SemanticsModifiers {
    @JvmStatic
    fun withSemantics(modifier: Modifier, mergeDescendants: Boolean, properties: BooleanCallback): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }
}

/**
 * The cursor handle's popup content: the handle, in a box at least the minimum touch target in
 * size (when one is given, packed as DpSize packs it) and centred at its top.
 */
class PreviewContent(@JvmField val minTouchTargetSize: Long, @JvmField val semanticsModifier: Modifier) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val size = DpSize(minTouchTargetSize)
        val body: @Composable () -> Unit = {
            if (size.isSpecified) {
                Box(
                    semanticsModifier.requiredSizeIn(minWidth = size.width, minHeight = size.height),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    KeyboardPreviewKt.KeyboardBackground(Modifier, ComposerAdapter.of(currentComposer), 0, 1)
                }
            } else {
                KeyboardPreviewKt.KeyboardBackground(semanticsModifier, ComposerAdapter.of(currentComposer), 0, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Recomposes KeyboardPreviewKt.KeyboardPreview with the arguments it was composed with. */
class PreviewRestart(
    @JvmField val offsetProvider: OffsetProvider, @JvmField val modifier: Modifier, @JvmField val minTouchTargetSize: Long, @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyboardPreviewKt.KeyboardPreview(offsetProvider, modifier, minTouchTargetSize, composer as UiComposer, RuntimeCalls.updateChangedFlags(this.changed or 1))
        return Unit
    }
}

/** Recomposes KeyboardPreviewKt.KeyboardBackground with the arguments it was composed with. */
class BackgroundRestart(@JvmField val modifier: Modifier, @JvmField val changed: Int, @JvmField val defaults: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        KeyboardPreviewKt.KeyboardBackground(modifier, composer as UiComposer, RuntimeCalls.updateChangedFlags(this.changed or 1), defaults)
        return Unit
    }
}

/**
 * The handle's drawing (foundation's drawCursorHandle, a composed modifier): the selection
 * handle's image turned 45 degrees, in the text selection colours' handle colour.
 */
object PreviewShapes {
    @JvmField
    val KEYBOARD: @Composable Modifier.() -> Modifier = {
        val handleColor = LocalTextSelectionColors.current.handleColor
        then(
            Modifier.drawWithCache {
                val radius = size.width / 2f
                val image = createHandleImage(radius)
                val filter = ColorFilter.tint(handleColor)
                onDrawWithContent {
                    drawContent()
                    translate(left = radius) {
                        rotate(45f, Offset.Zero) { drawImage(image, colorFilter = filter) }
                    }
                }
            },
        )
    }
}
