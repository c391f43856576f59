/*
 * Holds coroutine state for a suspending call to owner. When resumed, it stores the result, sets
 * the sign bit of state, and re-enters owner.invoke with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation4 extends ContinuationImpl3 {
    public Object result;
    public int state;
    public final SuspendFunction owner;

    public ResumeContinuation4(SuspendFunction thisArg, Continuation completion) {
        super(completion);
        this.owner = thisArg;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.invoke((Object) null, this);
    }
}
