package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The standard library's SafeContinuation (what suspendCoroutine hands to its block) under the
 * tree's name: resumed at most once; getOrThrow gives the value if it came before, else the
 * suspended marker, and the value reaches the delegate later.
 */
public final class SafeContinuation implements Continuation<Object> {
    private final kotlin.coroutines.SafeContinuation<Object> safe;

    public SafeContinuation(Continuation<Object> delegate, Object initialResult) {
        this.safe = new kotlin.coroutines.SafeContinuation<>(delegate, initialResult);
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }

    public Object getOrThrow() {
        return safe.getOrThrow();
    }
}
