package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend lambdas of the purchase view model, picked by kind, launched on its scope. Kind 2 is
 * started by the main activity's onCreate right after it sends the refresh request; its body is not
 * in the tree, so it ends at once.
 */
public final class PurchaseViewModelTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final PurchaseViewModel viewModel;
    public final byte kind;

    public PurchaseViewModelTask(PurchaseViewModel viewModel, Continuation continuation, byte kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PurchaseViewModelTask(viewModel, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PurchaseViewModelTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
