/*
 * The saved frame of CallbackFlowBuilder.collectTo: on resuming, it keeps the result and re-enters
 * collectTo with the stored producer scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;

/** CallbackFlowBuilder.collectTo's frame: it calls collectTo again when the producer resumes it. */
public final class CallbackFlowCollectContinuation extends ContinuationImpl3 {
    private final CallbackFlowBuilder owner;
    public Object result;
    public int label;
    public ProducerScope scope;

    public CallbackFlowCollectContinuation(CallbackFlowBuilder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collectTo that this frame is resuming, so it reuses it instead of
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.collectTo(scope, this);
    }
}
