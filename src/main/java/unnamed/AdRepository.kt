package unnamed

import analytics.Analytics
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class AdRepository(
    val consentGate: ConsentGate,
    val adSettings: AdSettings,
    val analytics: Analytics,
    val purchaseState: BillingDataSource,
    val backgroundPreferences: BackgroundPreferences,
    val toastEvents: ToastEvents,
    val dispatchers: AppDispatchers,
    initializer: AdLoader,
    appContext: Context,
) : EventViewModel() {

    // SettingsActionCoroutine kinds 7-11 read the preferences and the context under these names.
    val context = appContext

    // Each event type is routed to its own handler; the merged results are folded into the state
    val state = run {
        // Used both as the scan seed and as the StateFlow's initial value, so collectors see the
        // same state before and at the start of folding.
        val initialState = AdRepositoryState(true, null, false, false, false, null, null, true, 0L)
        val eventFlow = events
        // AdEventFlow: this view model's event kinds (the build's ResultFlow kinds filter other flows).
        val handled = FlowCombiner2.mergeAll(
            FlowHandlers.handleEach(MappedEvents(AdEventFlow(eventFlow, 3), 6), AdEventHandler(this, null, 0)),
            FlowHandlers.handleEach(AdEventFlow(eventFlow, 4), EventHandlerBlock(this, null, 2)),
            FlowHandlers.handleEach(AdEventFlow(eventFlow, 5), AdStateHandler(this, null, 1)),
            FlowHandlers.handleEach(AdEventFlow(eventFlow, 6), AdEventHandler(this, null, 1)),
            FlowHandlers.handleEach(AdEventFlow(eventFlow, 7), AdActionHandler(this, null, 1)),
            FlowHandlers.handleEach(AdEventFlow(eventFlow, 8), AdActionHandler(this, null, 2)),
            FlowHandlers.handleEach(AdEventFlow(eventFlow, 9), AdActionHandler(this, null, 3)),
            FlowHandlers.handleEach(AdEventFlow(eventFlow, 10), AdActionHandler(this, null, 4)),
            FlowHandlers.handleEach(AdEventFlow(eventFlow, 11), AdEventHandler(this, null, 2)),
            FlowHandlers.handleEach(AdEventFlow(eventFlow, 2), AdActionHandler(this, null, 0))
        )
        // Each handled result is folded into the previous state, starting from initialState, so
        // state changes follow the order results arrive.
        val scanned = ScanFlow(
            initialState,
            FlowCombiner(handled, AdStateHandler(this, null, 0), 5),
            StateReducer(3, null, 9)
        )
        FlowCombiner(scanned, StateMapper(2, null, 16), 5)
            .stateIn(viewModelScope, SharingPolicies.DEFAULT, initialState)
    }

    /**
     * WhileSubscribed(5000) keeps the consent upstream running for 5 s after the last collector
     * leaves, so a brief gap does not restart it.
     */
    val rewardChannel = consentGate.statusFlow()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            BooleanHolder(false, true)
        )

    /**
     * Starts as an empty, non-loading ContentState until the initializer emits; it uses the same 5
     * s grace period.
     */
    val bannerState = initializer.loadBanner(
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        ContentState(false, false, EmptyContent.INSTANCE, false, false)
    )

    init {
        // Launched in viewModelScope, so this work is cancelled when the repository is cleared.
        // Its block (named MultiStepSuspendLambda, a false match) is BackgroundImageSuspendTask kind 4.
        ComposableLabel.launch(viewModelScope, null, null, BackgroundImageSuspendTask(4.toByte(), null, this), 3)
    }
}
