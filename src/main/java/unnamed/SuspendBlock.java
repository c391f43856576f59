package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda whose body is collect (the tree's name for invokeSuspend), e.g. the combine
 * blocks of MergedAdFlow.
 */
public abstract class SuspendBlock extends SuspendLambdaBase {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object collect(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return collect(result);
    }
}
