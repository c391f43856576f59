package unnamed;

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a view model's event flow on the main activity's lifecycle scope, by kind: 0 the main
 * view model's events, 1 the purchase view model's; each event goes to the activity's handler of
 * the same mode (ActivityActionHandler).
 */
public final class FlowCollectTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final Flow flow;
    public final Object owner;
    public final Object activity;
    public final byte kind;
    public int label;

    public FlowCollectTask(Flow flow, Object owner, Continuation continuation, Object activity, byte kind) {
        super(2, continuation);
        this.flow = flow;
        this.owner = owner;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FlowCollectTask(flow, owner, completion, activity, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FlowCollectTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            FlowCollector collector = new ActivityActionHandler((MainComposeActivity) activity, kind);
            if (flow.collect(collector, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
