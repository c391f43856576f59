package unnamed

class StateViewModel(
    @JvmField val repository: ThemeRepository,
    @JvmField val settingsStore: SettingsStore,
    uiWorkflow: CombineFlow,
) : ViewModel() {

    @JvmField
    val loadState: StateHolder

    @JvmField
    val uiState: StateHolder

    init {
        val workflow = uiWorkflow.flow()
        val mappedWorkflow = MappedFlow(workflow, 7)
        // When the buffer is full, newer refresh requests are dropped instead of suspending the
        // sender.
        val refreshRequests = EventFlows.MutableEventFlow(1, 64, OverflowPolicy.DROP_LATEST)
        // transformLatest cancels a load that is still running when a new refresh request arrives.
        val refreshes = FlowOps.transformLatest(refreshRequests, ViewModelLambda(4, null, this))
        val scope = ViewModelScopes.scopeOf(this)
        val started = SharingStarts.DEFAULT
        val initial = LoadingState.INSTANCE
        loadState = FlowStates.stateIn(refreshes, scope, started, initial)
        uiState = FlowStates.stateIn(
            FlowMapping.map(mappedWorkflow, StateLambda(1, null, this)),
            ViewModelScopes.scopeOf(this),
            SubscriptionStart(5000L, Long.MAX_VALUE),
            LoadedUiState(false, false, initial, false, false)
        )
        // Requests the first load.
        refreshRequests.tryEmit(true)
    }
}
