package unnamed

class ThemeSearchViewModel(
    val initialQuery: SearchRequest,
    val cacheTimeoutMillis: SearchConfig,
) : BaseViewModel() {
    /**
     * Starts as null, so the combined flow has a value before any trigger.
     */
    val autoCorrectionTrigger = StateFlowFactory.create<String?>(null)
    /**
     * Readers see InitialState("") until the combined flow emits.
     */
    val themesState = FlowSharing.stateIn(
        flow = Flows.combine(autoCorrectionTrigger, LatestEmitter(AutoCorrectionHandler(this, null, 1), null, 0)),
        scope = ViewModelScopeUtil.scope(this),
        started = SharingStrategy(5000L, Long.MAX_VALUE),
        initialValue = InitialState(""),
    )
    val searchState = FlowSharing.stateIn(
        flow = FlowCombiner(
            CombineFlow(
                ArrayCollector(
                    ListConverter.toList(
                        ListFactory.concat(initialQuery.baseKeys, initialQuery.extraKeys)
                            .map { DelegatingFlow(initialQuery.registry.themeSources[it]?.let(::ReadOnlyState)!!, 1) },
                    )
                        .toTypedArray<FlowSource>(),
                    1,
                ),
                this,
                16,
            ),
            AutoCorrectionHandler(this, null, 0),
            5,
        ),
        scope = ViewModelScopeUtil.scope(this),
        started = SharingStrategy(5000L, Long.MAX_VALUE),
        initialValue = EmptyInitial,
    )
}
