package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The purchase route's effect, launched once when the route enters the composition (kind 5 of the
 * app build's merged suspend lambda); its body is not in the tree, so it ends at once.
 */
public final class PurchaseEffect extends SuspendLambdaBase implements SuspendFunction, SuspendFunction2 {
    public final byte kind;

    public PurchaseEffect(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PurchaseEffect(2, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PurchaseEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
