/*
 * Resumable frame tied to an owner flow: on resumption it saves the incoming result, flags state
 * and calls owner.collect again with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class StateMachineContinuation extends SuspendFrame {
    public final Flow owner;
    public Object result;
    public int state;

    public StateMachineContinuation(Flow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object e) {
        this.result = e;
        // Or-ing in Integer.MIN_VALUE sets the sign bit while leaving the low bits of state
        // intact.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
