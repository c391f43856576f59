/*
 * Continuation frame that stores the resumed value and calls the parent's invoke with itself, so
 * suspended work continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ContinuationParent parent;

    public ResumeContinuation2(ContinuationParent fn, Continuation uContinuation) {
        super(uContinuation);
        parent = fn;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit flags this frame as resumed, which the parent can test.
        label |= Integer.MIN_VALUE;
        return parent.invoke(null, this);
    }
}
