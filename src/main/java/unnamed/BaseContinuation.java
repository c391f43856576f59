package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation of a suspend function: invokeSuspend calls the function again with the result.
 */
public abstract class BaseContinuation extends SuspendLambdaBase {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
