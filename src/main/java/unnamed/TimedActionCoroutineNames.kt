package unnamed

import android.view.ViewConfiguration
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** A clickable's node as `TimedActionCoroutine` reads it: the press it has sent and not yet ended. */
open class ActionHolder {
    var pressInteraction: PressInteraction.Press? = null

    /** The buffer SuspendLambdaAction's mode 0 starts and its other mode drains. */
    @JvmField
    var buffer: ActionBuffer? = null

    /** The channel SuspendLambdaAction collects actions from; nothing in the tree sets it. */
    @JvmField
    var channel: ActionChannel? = null

    // Placeholder: its body is in no file.
    open fun getCoroutineScope(): CoroutineScope? = null

    /** The clickable's pointer input (SuspendingPointerHandler kind 0). */
    // Placeholder: its body is in no file.
    open suspend fun handlePointer(scope: PointerInputScope) {}
}

/**
 * foundation's delayed press: after the tap indication delay (the system's tap timeout) the press
 * at the position is sent and kept on the holder.
 */
internal class DelayedPressCoroutine(
    private val holder: ActionHolder,
    private val position: Long,
    private val channel: MutableInteractionSource,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(ViewConfiguration.getTapTimeout().toLong())
        val press = PressInteraction.Press(Offset(position))
        channel.emit(press)
        holder.pressInteraction = press
    }
}
