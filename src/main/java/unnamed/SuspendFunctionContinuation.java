/*
 * Continuation frame for a suspended call to owner.invoke. On resume it saves the result, flags
 * the label and re-enters invoke with itself, so the call continues its state machine.
 */
package unnamed;

public final class SuspendFunctionContinuation extends ContinuationImpl3 {
    public final SuspendFunction owner;
    public Object result;
    public int label;

    public SuspendFunctionContinuation(SuspendFunction owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
