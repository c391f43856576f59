package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

// ColorSwatchSection's callbacks and labels, from its own calls.

/** The header's icon (ComposeNodeSetter.imageVector): its art is not in the tree, material's back arrow stands for it. */
val COLOR_SWATCH_HEADER_ICON: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack

/** Kind 0's swatch click: the colour at that index becomes the selection (index, colour). */
class ColorSelectAction(@JvmField val index: Int, @JvmField val color: Int?, @JvmField val selection: MutableState<Any?>) : ActionCallback {
    override fun invoke(): Any {
        selection.value = index to color
        return Unit
    }
}

/** Kind 0's swatch removal: the list without the colour at that index. */
class ColorIndexAction(@JvmField val colors: MutableState<Any?>, @JvmField val index: Int, @JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any {
        colors.value = (colors.value as List<*>).filterIndexed { i, _ -> i != index }
        return Unit
    }
}

/** Kind 0's second button: hands the colours on. */
class ColorRemoveAction(@JvmField val onRemove: BooleanCallback, @JvmField val colors: MutableState<Any?>, @JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any? = onRemove.invoke(colors.value)
}

/** Kind 1's title is drawn once its size fits (drawWithContent). */
class ToggleAction(@JvmField val ready: MutableState<Any?>, @JvmField val kind: Byte) : BooleanCallback {
    override fun invoke(scope: Any?): Any {
        if (ready.value == true) (scope as ContentDrawScope).drawContent()
        return Unit
    }
}

/** Kind 1's title layout: a title wider than its line is set smaller until it fits, then drawn. */
class LabelAction(@JvmField val style: MutableState<Any?>, @JvmField val ready: MutableState<Any?>, @JvmField val kind: Byte) : BooleanCallback {
    override fun invoke(result: Any?): Any {
        val current = style.value as TextStyle
        if ((result as TextLayoutResult).didOverflowWidth) style.value = current.copy(fontSize = current.fontSize * 0.9f) else ready.value = true
        return Unit
    }
}

/** Kind 1's two buttons: hands the title to the button's callback, then onSelect. */
class ItemAction(@JvmField val onSelect: ActionCallback, @JvmField val callback: BooleanCallback, @JvmField val title: String, @JvmField val kind: Byte) : ActionCallback {
    override fun invoke(): Any? {
        callback.invoke(title)
        return onSelect.invoke()
    }
}

/** Kind 1's two button labels: their text is not in the tree, so they draw nothing. */
object ComposeFunction2 {
    @JvmField val firstActionContent: (RowScope, Composer, Int) -> Unit = { _, _, _ -> }
    @JvmField val secondActionContent: (RowScope, Composer, Int) -> Unit = { _, _, _ -> }
}
