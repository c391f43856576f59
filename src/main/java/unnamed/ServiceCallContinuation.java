/*
 * Holds the resumption state for one suspended call on the stored service endpoint.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for a suspending {@link ServiceEndpoint#call} invocation.
 */
public final class ServiceCallContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ServiceEndpoint service;

    public ServiceCallContinuation(ServiceEndpoint type, Continuation internal) {
        super(internal);
        this.service = type;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering call with a null argument and this
        // continuation, so call can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.service.call(null, this);
    }
}
