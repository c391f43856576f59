/*
 * Pointer-input handler with two behaviors, picked by which constructor built it. Kind 0 runs a
 * ThemeLoadCoroutine for a StatusCallback target; kind 1 runs a SnapFlingCoroutine for a
 * SuspendTarget inside GestureLoops.awaitEach. Both follow the Kotlin suspend convention: they
 * return the COROUTINE_SUSPENDED marker when the work suspends and Unit when it completes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendPointerHandler implements PointerInputEventHandler {
    public final byte kind;
    public final AnimationListener callback;
    /**
     * Typed as Object so one field can hold either target type; invoke casts it back according to
     * kind.
     */
    public final Object target;

    public SuspendPointerHandler(AnimationListener callback, StatusCallback target) {
        this.kind = 0;
        this.callback = callback;
        this.target = target;
    }

    public SuspendPointerHandler(SuspendTarget target, AnimationListener callback) {
        this.kind = 1;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(PointerInputScope p0, Continuation<? super Unit> p1) {
        switch (this.kind) {
            case 0:
                final StatusCallback themeLoader = (StatusCallback) this.target;
                final AnimationListener callback = this.callback;
                final Object coroutineScope = StreamUtils.runInScope(new ThemeLoadCoroutine(p0, callback, themeLoader, null, (byte) 0), (Continuation) p1);
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Passing the marker back lets the caller resume later; any other result means the
                // coroutine finished, so Unit is returned.
                return (coroutineScope == coroutine_SUSPENDED) ? coroutineScope : Unit.INSTANCE;
            default:
                // Kind 1 relies on the pointer scope also being a DelegatableNode, because its
                // view's Context is needed for the Dispatcher; any other scope type throws
                // ClassCastException here.
                final DelegatableNode scopeMarker = (DelegatableNode) p0;
                scopeMarker.getClass();
                final Context contextHolder = DelegatableNode_androidKt.requireView(scopeMarker).getContext();
                final SuspendTarget suspendTarget = (SuspendTarget) this.target;
                final Dispatcher getObjectExecuter = new Dispatcher(contextHolder);
                final AnimationListener callback2 = this.callback;
                final Object run = GestureLoops.awaitEach(p0, new SnapFlingCoroutine(suspendTarget, getObjectExecuter, callback2, null), p1);
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return (run == coroutine_SUSPENDED2) ? run : Unit.INSTANCE;
        }
    }
}
