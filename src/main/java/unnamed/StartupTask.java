package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend lambdas the main activity starts on its lifecycle scope, picked by kind; captured is the
 * activity. Kind 9 is launched at the end of onCreate; its body is not in the tree, so it ends at
 * once.
 */
public final class StartupTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final byte kind;
    public final Object captured;

    public StartupTask(byte kind, Continuation continuation, Object captured) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StartupTask(kind, completion, captured);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StartupTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
