/*
 * Resumption state for a SuspendBlock: it stores the resumed value and flags label's sign bit
 * before it re-invokes the block with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl3 {
    public Object result;

    public int label;

    public final SuspendBlock target;

    public SuspendingContinuation2(SuspendBlock block, Continuation completion) {
        super(completion);
        this.target = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the saved label bits stay for the block when it is
        // re-invoked.
        this.label |= Integer.MIN_VALUE;
        return this.target.invoke(null, this);
    }
}
