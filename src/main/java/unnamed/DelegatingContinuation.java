/*
 * Suspension frame that resumes by storing the incoming result, setting the sign bit of state and
 * calling collect on the delegate flow again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class DelegatingContinuation extends SuspendFrame {
    public final Flow delegate;
    public Object result;
    public int state;

    public DelegatingContinuation(Flow delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object e) {
        this.result = e;
        // The sign bit marks a resumed call rather than a first entry.
        this.state |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
