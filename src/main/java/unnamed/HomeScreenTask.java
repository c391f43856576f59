package unnamed;

import android.content.Context;
import android.view.View;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import kotlin.Unit;

/**
 * One class that runs one of three unrelated actions, chosen by stateId. The Object fields hold
 * different types per state and are cast in run, so a mismatched argument fails with
 * ClassCastException only when run is called.
 */
public final class HomeScreenTask implements ActionCallback {


    public final byte stateId;
    public final Object logger;
    public final Object context;
    public final Object navigator;

    public final ValueHolder uiStateFlow;
    public final AutoCorrectionHandler errorState;

    /**
     * This constructor always selects state 0.
     */
    public HomeScreenTask(final m21 logger,
                          final Context context,
                          final SuspendFunction2 asyncNavigator,
                          final ValueHolder uiStateFlow,
                          final AutoCorrectionHandler errorState) {

        this.stateId = 0;

        this.logger = logger;
        this.context = context;
        this.navigator = asyncNavigator;

        this.uiStateFlow = uiStateFlow;
        this.errorState = errorState;
    }

    @Override
    public final Object run() {
        final byte stateIdCopy = this.stateId;

        Unit result = Unit.INSTANCE;
        Object adjustField = this.navigator;
        AutoCorrectionHandler adjustStateFlow = this.errorState;
        ValueHolder viewStateFlow = this.uiStateFlow;
        Object viewModel = this.context;
        Object lifecycleOwner = this.logger;
        // States 0 and 1 return Unit. The default state returns a DimensionValue.
        switch (stateIdCopy) {
            case 0:
                final m21 logger = (m21) lifecycleOwner;
                final Context context = (Context) viewModel;
                final SuspendFunction2 asyncNavigator = (SuspendFunction2) adjustField;
                logger.log("HomeScreen", "navigate to `make_keyboard`");
                try {
                    // The input method is enabled only when uiStateFlow holds false.
                    if (!((Boolean) viewStateFlow.getValue()).booleanValue()) {
                        RichInputMethodManager.enable(context.getApplicationContext());
                    }
                } catch (final RuntimeException runtimeException) {
                    runtimeException.printStackTrace();
                    adjustStateFlow.setValue(Boolean.TRUE);
                    return result;
                }
                asyncNavigator.invoke("make_keyboard", Boolean.TRUE);
                return result;

            case 1:
                final View view = (View) lifecycleOwner;
                final ThemeDownloadRequest jobManager = (ThemeDownloadRequest) viewModel;
                final DiyThemeViewModel viewModel2 = (DiyThemeViewModel) adjustField;
                final DiyTheme currentEntity = ((DiyThemeViewState) viewStateFlow.getValue()).entity;
                // A draft entity only updates errorState with the pair (true, false), and no job
                // is launched.
                if (currentEntity != null && currentEntity.status == DiyThemeStatus.Draft) {
                    KeyValuePair kvp = new KeyValuePair(Boolean.TRUE, Boolean.FALSE);
                    adjustStateFlow.setValue(kvp);
                    return result;
                }
                final DiyKeyboardView keyboardView = (DiyKeyboardView) view.findViewById(R.id.diy_keyboard_view);
                final Job job = ComposeLayoutHelper.scopeOf(jobManager);
                MainDispatcher mainDispatcher = DispatcherHolder.DEFAULT;
                // The keyboard job runs in the request's scope on the IO dispatcher. This state
                // returns without waiting for it.
                DefaultCellTarget.launch(job, IoDispatcher.INSTANCE.dispatcher, null, new KeyboardViewJob(viewModel2, keyboardView, null, (byte) 0), 2);
                return result;


            default:
                final BaseMarker measureDensity = (BaseMarker) lifecycleOwner;
                final View anchorView = (View) viewModel;
                final AnchorBounds anchorLayoutCoordinates = (AnchorBounds) adjustField;
                // The value from errorState is converted to dp and negated before it is added to
                // the offset.
                final float lowerRightInDp = -measureDensity.toDp(((ComposeScope) adjustStateFlow.getValue()).value());
                // Offset is the anchor view height minus the anchor bounds height minus the
                // integer in uiStateFlow, plus the negated value above.
                final float yOffsetInPx = measureDensity.pxToDp(anchorView.getHeight() - anchorLayoutCoordinates.getHeight() - ((Number) viewStateFlow.getValue()).intValue() + lowerRightInDp);
                return new DimensionValue(yOffsetInPx);

        }

    }

    /**
     * Any stateId other than 0 or 1 runs the default branch. Note that the parameter order differs
     * from the first constructor.
     */
    public HomeScreenTask(Object logger, Object context, ValueHolder uiStateFlow, AutoCorrectionHandler errorState, Object navigator, byte stateId) {
        this.stateId = stateId;
        this.logger = logger;
        this.context = context;
        this.uiStateFlow = uiStateFlow;
        this.errorState = errorState;
        this.navigator = navigator;
    }
}
