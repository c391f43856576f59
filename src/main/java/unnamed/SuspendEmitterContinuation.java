/*
 * Continuation frame for a suspended call to a flow collector's emit. On resume it stores the
 * result, flags the label and calls emit again with itself, so emit can carry on from where it
 * paused.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendEmitterContinuation extends ContinuationImpl3 {
    public final FlowCollector owner;
    public Object result;
    public int label;

    public SuspendEmitterContinuation(FlowCollector owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The re-entered emit reads the resumed value from here.
        this.result = result;
        // mark the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
