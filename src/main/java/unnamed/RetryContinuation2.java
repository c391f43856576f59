/*
 * Continuation that stores the resumed result and resumes RetryOperation.run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final RetryOperation owner;

    public RetryContinuation2(RetryOperation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering run, leaving the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
