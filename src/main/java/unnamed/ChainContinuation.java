/*
 * Continuation frame for ChainOwner's suspending method. On resumption it stores the result, sets
 * the top bit of suspendFlags and calls owner.resume with itself, returning whatever that call
 * returns.
 */
package unnamed;

public final class ChainContinuation extends ContinuationBase {
    public final ChainOwner owner;
    public Object result;
    public int suspendFlags;
    public SourceKey flowCollector;
    public Object callerFrame;
    public Object firstValue;

    public ChainContinuation(ChainOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
