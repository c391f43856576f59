package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The tree's other name for SuspendLambdaBase (suspend lambdas written in Kotlin).
 */
public abstract class RestrictedSuspendBlock extends SuspendLambdaBase {
    public RestrictedSuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
