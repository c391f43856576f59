/*
 * Continuation for owner.perform: on resumption it stores the result, sets the high bit of
 * resultState and calls perform again with null and zero arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationImpl3 {
    public Object savedResult;
    public int resultState;
    public final SuspendTarget owner;

    public SuspendingContinuation3(SuspendTarget owner, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        savedResult = result;
        resultState |= 0x80000000;
        return owner.perform(null, 0.0f, 0.0f, null, this);
    }
}
