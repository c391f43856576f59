/*
 * Resumes a suspended ListProcessOwner.process call: it records the result, sets the top bit of
 * label, and calls process again with this continuation and a null first argument.
 */
package unnamed;

public final class SuspendLambdaContinuation extends ContinuationImpl3 {
    public final ListProcessOwner owner;

    public SuspendLambdaContinuation(ListProcessOwner listMapperHolder, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = listMapperHolder;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
