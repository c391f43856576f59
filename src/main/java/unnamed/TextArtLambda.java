/*
 * One callback class serving two roles chosen by kind. Kind 0 builds LiveData of text-art data
 * loaded from the view's repository on the IO dispatcher. Every other kind applies a UI state to
 * the keyboard view.
 */
package unnamed;

import androidx.lifecycle.FlowLiveDataConversions;

import com.android.inputmethod.keyboard.textArt.TextArtKeyboardView;

import java.util.List;
import kotlin.Unit;

public final class TextArtLambda implements BooleanCallback {
    public final byte kind;
    public final TextArtKeyboardView view;

    public TextArtLambda(TextArtKeyboardView textArtKeyboardView, byte b) {
        this.kind = b;
        this.view = textArtKeyboardView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                final TextArtKeyboardView target = view;
                Void it = (Void) obj;
                int i = TextArtKeyboardView.ZERO_VALUE;
                // Chains a loader task over the repository, a flow collector over that task and a
                // result wrapper, then moves the result to the IO dispatcher through
                // withContextCompat before converting it to LiveData.
                TextArtRepository repository = (TextArtRepository) target.getRepository();
                repository.getClass();
                StickerLoaderTask loaderTask = new StickerLoaderTask((byte) 3, null, repository);
                FlowCollectorTask collectorTask = new FlowCollectorTask((byte) 12, null, loaderTask);
                ContinuationResult flow = new ContinuationResult(collectorTask, (byte) 15);
                return FlowLiveDataConversions.asLiveData(PurchaseUi.withContextCompat(flow, IoDispatcher.io));
            } default: {
                final TextArtKeyboardView target = view;
                ResultBase keyboardViewUiState = (ResultBase) obj;
                int i2 = TextArtKeyboardView.ZERO_VALUE;
                // A failure sets mode 2 and the initial empty state sets mode 1. A loaded state
                // sets mode 3 and hands its items list to both the tab and pager adapters. Any
                // other state changes nothing.
                if (keyboardViewUiState instanceof FailureResult) {
                    target.setMode(2);
                } else if (keyboardViewUiState instanceof EmptyInitial) {
                    target.setMode(1);
                } else if (keyboardViewUiState instanceof LoadedUiState) {
                    target.setMode(3);
                    List list = (List) ((LoadedUiState) keyboardViewUiState).items;
                    target.getTabAdapter().submitItems(list);
                    target.getPagerAdapter().submitItems(list);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
