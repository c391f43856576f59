package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Base of the tree's suspend lambdas and suspend-function continuations, on ContinuationCore (a
 * kotlin.coroutines Continuation that runs invokeSuspend when resumed and hands the outcome on to
 * its completion). kotlinx.coroutines starts a lambda through invoke (the Function2 or Function1 of
 * the subclass), which calls create(completion, receiver) and then invokeSuspend.
 */
public abstract class SuspendLambdaBase extends ContinuationCore {
    private final int arity;

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambdaBase(Continuation completion) {
        this(-1, completion);
    }

    public int getArity() {
        return arity;
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation;Any?) has not been overridden");
    }

    public Object create(Object completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /**
     * The block as the library's suspend function type: a Function2 as it is, a suspend lambda
     * without one through create and invokeSuspend.
     */
    public static Function2 asFunction2(Object block) {
        if (block instanceof Function2 || !(block instanceof SuspendLambdaBase)) {
            return (Function2) block;
        }
        SuspendLambdaBase lambda = (SuspendLambdaBase) block;
        return (receiver, completion) ->
                ((SuspendLambdaBase) lambda.create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }
}
