/*
 * Continuation that resumes a suspended emit: invokeSuspend stores the result it is given and
 * calls emit again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationWrapper2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public ContinuationWrapper2(FlowCollector safeCollector, Continuation continuation) {
        super(continuation);
        this.flow = safeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
