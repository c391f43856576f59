/*
 * Pointer input handler whose kind byte picks which gesture routine to run against the target
 * inside a pointer input scope. Each branch starts its suspending routine. Following the coroutine
 * convention, it hands COROUTINE_SUSPENDED back unchanged when the routine suspends and otherwise
 * returns Unit. The target's type must match the kind, or the cast in that branch throws.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public final byte kind;
    /**
     * Type required for each kind: 0 ActionHolder, 1 GestureTarget, 2 DragTarget, 3
     * PagerScrollState, 4 StylusGestureNode, otherwise AnimationListener.
     */
    public final Object target;

    public SuspendingPointerHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = UnitValue.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Object handled = ((ActionHolder) obj).handlePointer(pointerInputScope, continuation);
                return handled == coroutineSingletons ? handled : unit;
            case 1:
                Object gestures = GestureLoops.awaitEach(pointerInputScope, new GestureLambda((byte) 0, null, (GestureTarget) obj), continuation);
                return gestures == coroutineSingletons ? gestures : unit;
            case 2:
                DragTarget dragTarget = (DragTarget) obj;
                DragPointerRef pointerRef = new DragPointerRef();
                // One DragPointerRef is shared by the start, drag and step handlers, so all three
                // see the same pointer reference. The two stop handlers are told apart by their
                // kind byte.
                Object dragged = StreamUtils.runInScope(new DragDetectLambda(dragTarget, pointerInputScope, new PointerDragStart(dragTarget, pointerRef, (byte) 2), new PointerDragBlock(pointerRef, pointerInputScope, dragTarget, (byte) 8), new DragStopHandler(dragTarget, (byte) 0), new DragStopHandler(dragTarget, (byte) 1), new PointerDragStep(pointerRef, dragTarget, (byte) 10), null), continuation);
                return dragged == coroutineSingletons ? dragged : unit;
            case 3:
                Object paged = StreamUtils.runInScope(new ResumableCoroutine2(pointerInputScope, (PagerScrollState) obj, null, (byte) 7), continuation);
                return paged == coroutineSingletons ? paged : unit;
            case 4:
                Object flung = GestureLoops.awaitEach(pointerInputScope, new SnapFlingCoroutine((byte) 2, null, (StylusGestureNode) obj), continuation);
                return flung == coroutineSingletons ? flung : unit;
            default:
                Object loaded = StreamUtils.runInScope(new ThemeLoadingContinuation(pointerInputScope, (AnimationListener) obj, null, (byte) 3), continuation);
                return loaded == coroutineSingletons ? loaded : unit;
        }
    }
}
