package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

// The names SuspendingPointerHandler's kinds 1 and 2 make; their gesture bodies are in no file.

/** Kind 1's target; none of its members is read. */
interface GestureTarget

/** Kind 1's gesture body on the target, run for each gesture. */
class GestureLambda(
    @JvmField val kind: Byte,
    completion: Continuation<Any?>?,
    @JvmField val target: GestureTarget?,
) : (Any?, Any?) -> Any? {
    // Placeholder: its body is in no file.
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** Kind 2's drag target; none of its members is read. */
interface DragTarget

/** The pointer kind 2's drag handlers share (a reference cell). */
class DragPointerRef {
    @JvmField
    var element: Any? = null
}

/** Kind 2's drag detection over the scope with its start, block, stop, cancel and drag handlers. */
class DragDetectLambda(
    @JvmField val target: DragTarget,
    @JvmField val scope: PointerInputScope,
    @JvmField val onStart: PointerDragStart,
    @JvmField val block: PointerDragBlock,
    @JvmField val onStop: DragStopHandler,
    @JvmField val onCancel: DragStopHandler,
    @JvmField val onDrag: PointerDragStep,
    completion: Continuation<Any?>?,
) : (Any?, Any?) -> Any? {
    // Placeholder: its body is in no file.
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? = Unit
}

/** Kind 2's drag start (the file's DragStartHandler, another class in the build); its body is in no file. */
class PointerDragStart(
    @JvmField val target: DragTarget,
    @JvmField val pointer: DragPointerRef,
    @JvmField val kind: Byte,
)

/** Kind 2's block over the scope (the file's MutatorBlock, another class in the build). */
// Its body is in no file.
class PointerDragBlock(
    @JvmField val pointer: DragPointerRef,
    @JvmField val scope: PointerInputScope,
    @JvmField val target: DragTarget,
    @JvmField val kind: Byte,
)

/** Kind 2's drag stop (0) and cancel (1); its body is in no file. */
class DragStopHandler(@JvmField val target: DragTarget, @JvmField val kind: Byte)

/** Kind 2's drag step (the file's DragHandler, another class in the build); its body is in no file. */
class PointerDragStep(
    @JvmField val pointer: DragPointerRef,
    @JvmField val target: DragTarget,
    @JvmField val kind: Byte,
)
