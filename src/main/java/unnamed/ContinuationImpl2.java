package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The tree's other name for SuspendLambdaBase (suspend lambdas written in Kotlin).
 */
public abstract class ContinuationImpl2 extends SuspendLambdaBase {
    public ContinuationImpl2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
