/*
 * Holds the resumption state for one suspended collect call on the stored flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Continuation state for a suspending {@link Flow#collect} call.
 */
public final class CollectorContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectorContinuation(Flow type, Continuation internal) {
        super(internal);
        this.flow = type;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering collect with a null collector and this
        // continuation, so collect can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
