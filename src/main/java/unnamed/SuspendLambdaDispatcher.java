package unnamed;

import androidx.compose.ui.text.font.AsyncFontListLoader;

import com.android.inputmethod.keyboard.BackgroundKeyboardView;
import com.android.inputmethod.keyboard.searchResult.SearchResultView;
import com.android.inputmethod.keyboard.textArt.TextArtKeyboardView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;

/**
 * Suspend lambdas of several launchers, picked by kind; captured is the value the body closes
 * over. Kind 15 (ContinuationTask kind 17, Room's runBlockingUninterruptible) waits for the
 * deferred and returns its value. Kind 7 (TaggedLambda 12, Compose's font resolver) runs the font
 * list loader's load. Kind 1 (BackgroundKeyboardView) hands the view's drawables to it. Kind 16
 * (SearchResultView) hands each search content to the GIF grid; kind 20 (TextArtKeyboardView) hands
 * the text-art list's states to the panel's tabs. The other kinds' callers (ConnectivityStateHolder
 * 18, ActionRunner 19) show nothing of their bodies: 18 (the sound tab's load of its packages,
 * which the sound list observes from the database) ends at once.
 */
public final class SuspendLambdaDispatcher extends SuspendLambdaBase implements SuspendFunction2 {
    public final byte kind;
    public final Object captured;
    public int label;

    public SuspendLambdaDispatcher(byte kind, Continuation continuation, Object captured) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendLambdaDispatcher(kind, completion, captured);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendLambdaDispatcher) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 1: {
                // The background view's drawables (its state flow) each go to the view (ContinuationTask kind 2).
                BackgroundKeyboardView view = (BackgroundKeyboardView) captured;
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    if (FlowOperators.collectEach(view.stateFlow, new ContinuationTask((byte) 2, null, view), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = ((AsyncFontListLoader) captured).load(this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = ((Deferred) captured).await(this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return result;
            }
            case 16: {
                // The search content (loading, then a query's GIFs) goes to the GIF grid (ContinuationTask kind 18).
                SearchResultView view = (SearchResultView) captured;
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    if (FlowOperators.collectEach(SearchResultView.getSearchContent(view), new ContinuationTask((byte) 18, null, view), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // The text-art list's states (read on the IO dispatcher) go to the panel's tabs (ContinuationTask kind 28).
                TextArtKeyboardView view = (TextArtKeyboardView) captured;
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    StickerLoaderTask loaderTask = new StickerLoaderTask((byte) 3, null, view.getRepository());
                    Flow flow = PurchaseUi.withContextCompat(new ContinuationResult(new FlowCollectorTask((byte) 12, null, loaderTask), (byte) 15), IoDispatcher.io);
                    if (FlowOperators.collectEach(flow, new ContinuationTask((byte) 28, null, view), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 18:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
