/*
 * Continuation frame for SuspendState's suspending method. On resumption it records the result,
 * sets the top bit of suspendFlags and calls owner.resume with itself, returning that call's
 * result.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationBase {
    public final SuspendState owner;
    public Object result;
    public int suspendFlags;
    public SuspendFrame parentState;
    public SuspendState callerFrame;

    public SuspendContinuation7(SuspendState owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
