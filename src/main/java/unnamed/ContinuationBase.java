package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The tree's other name for SuspendLambdaBase: a suspend lambda (arity and completion) or the
 * continuation of a suspend function (completion only).
 */
public abstract class ContinuationBase extends SuspendLambdaBase {
    public ContinuationBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
