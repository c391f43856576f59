/*
 * Continuation that resumes ExecuteTarget.execute after a suspension, passing itself back in.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExecuteContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ExecuteTarget owner;

    public ExecuteContinuation(ExecuteTarget task, Continuation continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its low bits, marking this continuation as one
        // being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
