/*
 * Runs one screen-level action picked by stateId: opening the keyboard maker after enabling the
 * input method, starting a keyboard-view job for a DIY theme unless it is a draft, or computing a
 * vertical popup offset. The first two actions return Unit and report failure or the draft case
 * through errorState, while the offset action returns a DimensionValue. The fields are set once by
 * a constructor and only read in invoke.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * One class that runs one of three unrelated actions, chosen by stateId. The Object fields hold
 * different types per state and are cast in invoke, so a mismatched argument fails with
 * ClassCastException only when invoke is called.
 */
public final class HomeScreenTask implements ActionCallback {


    public final byte stateId;
    /**
     * Holds a ScreenLogger for state 0, a View for state 1 and a PopupDensity for the default
     * branch.
     */
    public final Object logger;
    /**
     * Holds a Context for state 0, a LifecycleOwner for state 1 and the anchor View for the
     * default branch.
     */
    public final Object context;
    /**
     * Holds a Function2Adapter for state 0, a DiyThemeViewModel for state 1 and an AnchorBounds
     * for the default branch.
     */
    public final Object navigator;

    /**
     * Its value is read as a Boolean in state 0, a DiyThemeViewState in state 1 and a Number in
     * the default branch.
     */
    public final State uiStateFlow;
    /**
     * Set to Boolean.TRUE in state 0 and to a Pair in state 1, while the default branch reads its
     * value as a ComposeScope.
     */
    public final MutableState errorState;

    /**
     * Typed constructor for state 0 only; other states go through the Object constructor at the
     * end of the class.
     */
    public HomeScreenTask(final ScreenLogger logger,
                          final Context context,
                          final Function2Adapter asyncNavigator,
                          final State uiStateFlow,
                          final MutableState errorState) {

        this.stateId = 0;

        this.logger = logger;
        this.context = context;
        this.navigator = asyncNavigator;

        this.uiStateFlow = uiStateFlow;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        final byte stateIdCopy = this.stateId;

        Unit result = Unit.INSTANCE;
        Object adjustField = this.navigator;
        MutableState adjustStateFlow = this.errorState;
        State viewStateFlow = this.uiStateFlow;
        Object viewModel = this.context;
        Object lifecycleOwner = this.logger;
        switch (stateIdCopy) {
            case 0:
                final ScreenLogger logger = (ScreenLogger) lifecycleOwner;
                final Context context = (Context) viewModel;
                final Function2Adapter asyncNavigator = (Function2Adapter) adjustField;
                logger.log("HomeScreen", "navigate to `make_keyboard`");
                try {
                    // The input method is enabled only while the state value is false; a
                    // RuntimeException from enable sets errorState to true and skips navigation.
                    if (!((Boolean) viewStateFlow.getValue()).booleanValue()) {
                        RichInputMethodManager.enable(context.getApplicationContext());
                    }
                } catch (final RuntimeException runtimeException) {
                    runtimeException.printStackTrace();
                    adjustStateFlow.setValue(Boolean.TRUE);
                    return result;
                }
                // Reached whenever no exception was thrown, whether or not enable ran.
                asyncNavigator.invoke("make_keyboard", Boolean.TRUE);
                return result;

            case 1:
                final View view = (View) lifecycleOwner;
                final LifecycleOwner jobManager = (LifecycleOwner) viewModel;
                final DiyThemeViewModel viewModel2 = (DiyThemeViewModel) adjustField;
                final DiyTheme currentEntity = ((DiyThemeViewState) viewStateFlow.getValue()).entity;
                // A draft theme sets errorState to the pair (true, false) and launches nothing,
                // while a null entity falls through to the launch.
                if (currentEntity != null && currentEntity.themeStatus == ThemeStatus.Draft) {
                    Pair kvp = new Pair(Boolean.TRUE, Boolean.FALSE);
                    adjustStateFlow.setValue(kvp);
                    return result;
                }
                final View keyboardView = view.findViewById(R.id.diy_keyboard_view);
                final CoroutineScope job = LifecycleOwnerKt.getLifecycleScope(jobManager);
                MainCoroutineDispatcher mainDispatcher = DispatcherHolder.dispatcher;
                // The job runs on IoDispatcher within the owner's lifecycle scope, so it is
                // cancelled with that lifecycle, and invoke returns before the job completes.
                BuildersKt.launch(job, IoDispatcher.dispatcher, CoroutineStart.DEFAULT, new KeyboardViewJob(viewModel2, keyboardView, null, (byte) 0));
                return result;


            default:
                final PopupDensity measureDensity = (PopupDensity) lifecycleOwner;
                final View anchorView = (View) viewModel;
                final AnchorBounds anchorLayoutCoordinates = (AnchorBounds) adjustField;
                // Offset is pxToDp(view height minus anchor height minus state int) minus
                // toDp(scope value); for example, heights 800 and 100 with state 50 convert 650
                // before the negated scope term is added.
                final float lowerRightInDp = -measureDensity.toDp(((ComposeScope) adjustStateFlow.getValue()).value());
                final float yOffsetInPx = measureDensity.pxToDp((float) (anchorView.getHeight() - anchorLayoutCoordinates.getHeight() - ((Number) viewStateFlow.getValue()).intValue())) + lowerRightInDp;
                return new DimensionValue(yOffsetInPx);

        }

    }

    /**
     * Generic constructor: stateId chooses the branch, and the Object arguments must match that
     * branch's casts. Its parameter order differs from the typed constructor, with the two state
     * holders placed before navigator.
     */
    public HomeScreenTask(Object logger, Object context, State uiStateFlow, MutableState errorState, Object navigator, byte stateId) {
        this.stateId = stateId;
        this.logger = logger;
        this.context = context;
        this.uiStateFlow = uiStateFlow;
        this.errorState = errorState;
        this.navigator = navigator;
    }
}
