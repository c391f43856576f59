package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.DispatchedCoroutine;

/** ScopedThreadLocalContext's lookup of the undispatched coroutine a resumed continuation runs in. */
public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    /**
     * Walks the caller frames up to the nearest ScopedThreadLocalContext (none past a dispatched
     * coroutine) and saves the thread-context state there; only contexts marked undispatched.
     */
    public static ScopedThreadLocalContext findUndispatched(Continuation continuation, CoroutineContext context, Object oldValue) {
        if(!(continuation instanceof CoroutineStackFrame) || context.get(UndispatchedKey.INSTANCE) == null) {
            return null;
        }

        CoroutineStackFrame frame = (CoroutineStackFrame)continuation;
        while(!(frame instanceof DispatchedCoroutine)) {
            frame = frame.getCallerFrame();
            if(frame == null) {
                return null;
            }

            if(frame instanceof ScopedThreadLocalContext) {
                ((ScopedThreadLocalContext)frame).saveThreadContext(context, oldValue);
                return (ScopedThreadLocalContext)frame;
            }
        }

        return null;
    }
}
