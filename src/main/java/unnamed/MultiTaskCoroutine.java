package unnamed;

import android.app.Activity;

import com.dalriro.keyboard.keyscafe.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;

/**
 * Suspend lambdas of several callers, picked by kind. Kind 0 (App.onStart) shows the app-open ad
 * on the tracked activity and, once one was shown, marks it displayed so the app shows no second
 * one. Kind 16 (PollCoroutine) resets the press scope once the first press's end job is done.
 */
public final class MultiTaskCoroutine extends SuspendLambdaBase {
    public final Object first;
    public final Object second;
    public final byte kind;
    public int label;

    public MultiTaskCoroutine(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new MultiTaskCoroutine(first, second, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                App app = (App) first;
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = app.openAdsManager.showAdIfAvailable((Activity) second, this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                if ((Boolean) result) {
                    app.adDisplayed = true;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // PollCoroutine's second press: once the first press's end job is done, the press
                // scope is reset.
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    label = 1;
                    if (((Job) first).join(this) == suspended) {
                        return suspended;
                    }
                }
                if (label == 1) {
                    label = 2;
                    if (((ThemeCallback) second).reset(this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
