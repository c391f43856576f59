package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The view models' scan step (state, reducer): the next state is the reducer applied to the
 * current one, as TabSoundViewModel folds its reducers (scan { state, reduce -> reduce(state) }).
 * Kind 0 (TaskRunner kind 8) applies a DIY theme editor reducer (ItemTransformer: SuccessState,
 * SuccessState2, ColorSuccess) to DiyThemeViewState; kind 3 (TaskRunner kind 18) a main screen
 * reducer (UiState: CloseKeyboardAction) to MainViewState.
 */
public final class ScanStep implements Function3 {
    public final byte kind;

    public ScanStep(int arity, Continuation completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object reducer, Object completion) {
        if (kind == 0) {
            return ((ItemTransformer) reducer).transform((DiyThemeViewState) state);
        }
        return ((UiState) reducer).reduce((MainViewState) state);
    }
}
