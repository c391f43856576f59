package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The tree's other name for SuspendLambdaBase (suspend lambdas written in Kotlin).
 */
public abstract class SuspendingLambda extends SuspendLambdaBase {
    public SuspendingLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
