/*
 * Holds the continuation state for a suspending block. invokeSuspend stores the resumed value and
 * sets the top bit of labelBits, then re-enters the block with this continuation as its second
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation6 extends ContinuationImpl3 {
    public final SuspendBlock body;
    public int[] indexes;
    public SuspendBlock scope;
    public int labelBits;
    public Object result;

    public ResumeContinuation6(SuspendBlock suspendBlock, Continuation continuation) {
        super(continuation);
        body = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= 1 << 31;
        return body.invoke(null, this);
    }
}
