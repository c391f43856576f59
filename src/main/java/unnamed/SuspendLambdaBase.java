package unnamed;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Base of the tree's suspend lambdas and suspend-function continuations: a kotlin.coroutines
 * Continuation that runs invokeSuspend when resumed and hands the outcome on to its completion, as
 * the standard library's BaseContinuationImpl does. A resume from another thread goes through the
 * context's dispatcher first, so the body goes on running on the dispatcher it was started on.
 * kotlinx.coroutines starts a lambda through invoke (Function2/Function1 of the subclass), which
 * calls create(completion, receiver) and then invokeSuspend.
 */
public abstract class SuspendLambdaBase implements Continuation<Object>, Serializable {
    private final int arity;
    private final Continuation<Object> completion;

    public SuspendLambdaBase(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public SuspendLambdaBase(Continuation completion) {
        this(-1, completion);
    }

    public int getArity() {
        return arity;
    }

    public final Continuation<Object> getCompletion() {
        return completion;
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation;Any?) has not been overridden");
    }

    public Object create(Object completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        Object interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher) {
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
            if (dispatcher.isDispatchNeeded(context)) {
                dispatcher.dispatch(context, () -> resumeHere(result));
                return;
            }
        }
        resumeHere(result);
    }

    private void resumeHere(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        if (completion == null) {
            ResultKt.throwOnFailure(outcome);
            return;
        }
        completion.resumeWith(outcome);
    }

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

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
