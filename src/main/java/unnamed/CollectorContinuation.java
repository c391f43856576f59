package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for a suspending {@link CollectingSource#collect} call.
 */
public final class CollectorContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CollectingSource flow;

    public CollectorContinuation(CollectingSource type, ContinuationRef internal) {
        super(internal);
        this.flow = type;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
