/*
 * Holds coroutine state for a suspending emit on owner. When resumed, it stores the result, sets
 * the sign bit of state, and calls owner.emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl3 {
    public Object result;
    public int state;
    public final CoroutineBody owner;

    public SuspendContinuation5(CoroutineBody thisArg, Continuation completion) {
        super(completion);
        this.owner = thisArg;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
