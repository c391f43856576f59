/*
 * Builds the view model's UI state and ad state from flows. Six intent kinds are filtered out of
 * intents, and each is passed to its own handler or transform. The results are merged, mapped
 * through EditorActionMappers and folded by a reducer, starting at initialState, into uiState. Ad
 * states are derived separately from adRequests through EditorEventFlows.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class EditorViewModel(
    val stateStore: ThemeRepository,
    val settings: ThemeHolder,
    val router: Router?,
    val window: ReceiverCountHolder,
    val primarySource: SourceProvider,
    val backupSource: SourceProvider,
    val converter: Converter2,
    val dataSource: DataStoreHolder,
    q: FlagStore
) : SuspendCalls(), PreviewViewModel {

    val uiState: StateFlow<EditorUiState>

    /**
     * Runs before the properties declared below it are initialized, so the handlers receiving this
     * must not read effects, events or adRequests while they are being built.
     */
    init {
        val initialState = EditorUiState(null, false, true, false)

        // Each intent type is filtered out of the shared intent stream and handled on its own
        val handledIntents = FlowOperators.merge(
            FlowOperators.handle(IntentFilterFlow(intents, 23.toByte()),
                EditorEventHandlers(0.toByte(), null, this)),
            FlowTransforms.transform(IntentFilterFlow(intents, 24.toByte()), EditorEventFlows(2.toByte(), null, this)),
            FlowOperators.handle(IntentFilterFlow(intents, 25.toByte()),
                EditorEventHandlers(1.toByte(), null, this)),
            FlowTransforms.transform(IntentFilterFlow(intents, 26.toByte()), EditorEventEffects(0.toByte(), null, this)),
            FlowOperators.handle(IntentFilterFlow(intents, 27.toByte()),
                EditorEventHandlers(2.toByte(), null, this)),
            FlowTransforms.transform(IntentFilterFlow(intents, 28.toByte()), EditorEventEffects(1.toByte(), null, this)))

        val mappedActions = FlowCombiner(
            handledIntents,
            EditorActionMappers(9.toByte(), null, this),
            5
        )

        val reducer = SuspendLambdaGroup(3, null, 12.toByte())

        // Eagerly starts collecting in viewModelScope at construction and keeps going until the
        // scope is cancelled; collectors see initialState until the reducer produces a value.
        uiState = ReducerFlow(initialState, mappedActions, reducer)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                initialState
            )
    }

    val showDIYEdit = q.stateFlow(
        true,
        "showDIYEdit"
    )

    /**
     * Keeps the latest request for new collectors; when the one extra slot is full, a new request
     * is dropped instead of suspending the sender.
     */
    val adRequests = MutableSharedFlow<Any?>(1, 1, BufferOverflow.DROP_LATEST)

    /** The preview's effects (a selection, a reset, an apply), for the screen to act on. */
    val effects = MutableSharedFlow<PreviewEffect>(extraBufferCapacity = 8)

    /** The detail's test and delete results, which the screen runs through ThemeLoadCoroutine stage 4. */
    val events = MutableSharedFlow<SettingsObserver>(extraBufferCapacity = 8)

    /**
     * Forwards to the two-argument dispatch, passing this view model.
     */
    override suspend fun dispatch(intent: Any?) = dispatch(this, intent)

    override suspend fun emitEffect(effect: PreviewEffect) = effects.emit(effect)

    /**
     * Upstream stops 5 seconds after the last collector leaves and restarts with the next one,
     * while the last AdState is kept. Before any state arrives, collectors see a disabled state
     * with SuccessResult.
     */
    val adState = FlowTransforms.transform(adRequests, EditorEventFlows(1.toByte(), null, this)).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
        AdState(
            enabled = false,
            isLapsAd = false,
            sdma = SuccessResult,
            succedIfAdTagNotFound = false,
            isTABanners = false
        )
    )
}
