package unnamed;

import com.dalriro.keyboard.keyscafe.App;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The app's start tasks, run on the app scope: kind 0 from App.onCreate, kind 1 beside the emoji
 * start task (ContinuationTask kind 0). The tree holds no body for either, so both complete at
 * once.
 */
public final class AppInitTask extends SuspendLambdaBase {
    public final App app;
    public final byte kind;

    public AppInitTask(App app, Continuation continuation, byte kind) {
        super(2, continuation);
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AppInitTask(app, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
