package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend lambdas of the purchase view model, picked by kind, launched on its scope. Kind 0 is
 * PurchaseSkuLoader's collector of the skus' states (value: their combined list): the purchase state
 * is the furthest any sku has reached. Kind 2 is started by the main activity's onCreate right after
 * it sends the refresh request; its body is not in the tree, so it ends at once.
 */
public final class PurchaseViewModelTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final PurchaseViewModel viewModel;
    public final byte kind;
    public Object value;

    public PurchaseViewModelTask(PurchaseViewModel viewModel, Continuation continuation, byte kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        PurchaseViewModelTask task = new PurchaseViewModelTask(viewModel, completion, kind);
        task.value = value;
        return task;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PurchaseViewModelTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 0) {
            SkuState furthest = SkuState.SKU_STATE_UNPURCHASED;
            for (Object state : (List) value) {
                if (((SkuState) state).ordinal() > furthest.ordinal()) {
                    furthest = (SkuState) state;
                }
            }
            // PurchaseUiState has the skus' states in the same order, after STATE_LOADING.
            viewModel.purchaseFlow.setValue(PurchaseUiState.values()[furthest.ordinal() + 1]);
        }
        return Unit.INSTANCE;
    }
}
