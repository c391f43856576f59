/*
 * Continuation for SuspendingOwner.execute: each resume records the result and calls execute again
 * with this object and a null first argument, so execute continues through the same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation8 extends ContinuationImpl3 {

    public final SuspendingOwner owner;

    public boolean started;

    public ScopedSourceReader pending;

    public Object lastResult;

    public int stateBits;

    public SuspendContinuation8(SuspendingOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the result, marks the continuation as resumed and re-enters the owner.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets only the top bit, leaving the other stateBits as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
