@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/*
 * What ToolbarSlot (a compiled Compose slot body) names: the slot's content, state, action and
 * inner body are in no file; the box and the remembered state hand on to compose.
 */

/** The slot's content: the item whose value seeds the slot's remembered state. */
class SlotContent(@JvmField val item: SlotItem?)

/** An item of the slot, read by its value. */
class SlotItem(@JvmField val value: Any?)

// Placeholder: its body is in no file.
class SlotState

// Placeholder: its body is in no file.
class SlotAction

/** The slot's body inside its box (scope, flags, state, action, content, colors, shape, state). */
class ToolbarSlotContent(
    @JvmField val scope: Any?, @JvmField val enabled: Boolean, @JvmField val state: SlotState?, @JvmField val action: SlotAction?,
    @JvmField val content: SlotContent?, @JvmField val visible: Boolean, @JvmField val colors: ActionCallback?,
    @JvmField val shape: BooleanCallback?, @JvmField val expanded: Boolean, @JvmField val handler: MutableState<Any?>?,
) : ComposableLambda2 {
    // Placeholder: its body is in no file.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** The runtime's Composer.Empty under ToolbarSlot's name. */
object ComposerSentinels {
    @JvmField
    val EMPTY: Any? = ComposerConstants.EMPTY
}

/** foundation-layout's Box(modifier, contentAlignment, content); a null alignment is TopStart. */
object Layouts {
    @JvmStatic
    fun render(modifier: Modifier?, alignment: Alignment?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Box(modifier ?: Modifier, alignment ?: Alignment.TopStart) {
                (content as Function3<Any?, Composer, Int, Any?>).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
