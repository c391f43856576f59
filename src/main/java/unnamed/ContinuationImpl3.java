package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation of a suspend function written in Java: the standard library's ContinuationImpl,
 * so the library intercepts and resumes it; invokeSuspend calls the function again.
 */
public abstract class ContinuationImpl3 extends ContinuationImpl {
    public ContinuationImpl3(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
