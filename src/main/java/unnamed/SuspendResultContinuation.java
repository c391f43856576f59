/*
 * Resumes owner.execute. invokeSuspend stores the resumed result, sets the sign bit of label, and
 * then calls execute again with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public SuspendResultContinuation(SuspendingOperation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
