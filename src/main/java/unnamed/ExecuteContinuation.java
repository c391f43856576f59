package unnamed;

import kotlin.coroutines.Continuation;

public final class ExecuteContinuation extends qz0 {
    public Object result;
    public int label;
    public final SuspendTask owner;

    public ExecuteContinuation(SuspendTask task, Continuation continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
