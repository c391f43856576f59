/*
 * Continuation passed to DataStoreLoad.load. On resume, invokeSuspend stores the resumed value in
 * lastResult and calls load again with this same object. Because of that, label and result stay on
 * this object between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation
extends ContinuationImpl3 {
    public Object lastResult;
    public int label;
    public final DataStoreLoad owner;
    public ResultHolder result;

    public SuspendContinuation(DataStoreLoad dataStoreHolder, Continuation completion) {
        super(completion);
        this.owner = dataStoreHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.lastResult = object;
        // marks the call as resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, false, this);
    }
}
