@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.isPrecisePointer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation

// The names SnapFlingCoroutine's gesture bodies read.

/** Body 0's holder (ResumableCoroutine2 block 7 names it GestureCallback): the offset from the
 * gesture's press to its release. */
interface PointerOffsetHolder {
    val offset: MutableState<Offset>
}

/** Body 2's node (foundation's stylus handwriting node): focused, and what runs past the slop. */
interface StylusGestureNode {
    val focused: Boolean
    val node: Modifier.Node
    val onSlopExceeded: () -> Unit
}

/** foundation's ClicksCounter is private to its file: body 1 only hands it on. */
typealias ClicksCounter = Any

/**
 * Body 1's steps: foundation's text-selection gesture (SelectionGestures.kt). awaitDown,
 * mouseSelection and touchSelection are private to that file, so they are called by reflection,
 * with the caller's continuation.
 */
object SelectionGestures {
    private val gestures = Class.forName("androidx.compose.foundation.text.selection.SelectionGesturesKt")

    private fun call(name: String, vararg args: Any?): Any? {
        val method = gestures.declaredMethods.first { it.name == name }
        method.isAccessible = true
        try {
            return method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    @JvmStatic
    fun awaitDown(scope: PointerEventScope, continuation: Continuation<Any?>): Any? = call("awaitDown", scope, continuation)

    @JvmStatic
    fun isPrecisePointer(event: PointerEventData): Boolean = event.isPrecisePointer

    @JvmStatic
    fun mouseSelection(
        scope: PointerEventScope,
        observer: MouseSelectionObserver,
        clicksCounter: ClicksCounter,
        down: PointerEventData,
        continuation: Continuation<Any?>,
    ): Any? = call("mouseSelection", scope, observer, clicksCounter, down, continuation)

    @JvmStatic
    fun touchSelection(
        scope: PointerEventScope,
        observer: TextDragObserver,
        down: PointerEventData,
        continuation: Continuation<Any?>,
    ): Any? = call("touchSelection", scope, observer, down, continuation)
}
