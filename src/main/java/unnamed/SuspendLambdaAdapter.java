package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspend lambda base whose create is named p and invokeSuspend u:
 * SuspendLambdaBase's create and invokeSuspend hand on to them.
 */
public abstract class SuspendLambdaAdapter extends SuspendLambdaBase {
    public SuspendLambdaAdapter(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation p(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation;Any?) has not been overridden");
    }

    public abstract Object u(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return p(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return u(result);
    }
}
