/*
 * Exposes two StateFlows scoped to this view model. One turns the auto-correction trigger into
 * annotated text. The other combines the product states of every requested SKU. Both share with
 * the same SharingStrategy, and both are built during construction, so the request's repository
 * must already hold a state for every SKU.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString as InitialState

class ThemeSearchViewModel(
    val initialQuery: SearchRequest,
    val cacheTimeoutMillis: Long,
) : BaseViewModel() {
    /**
     * The purchase screen's mappers (value, continuation), picked by kind; their bodies are not in
     * the tree: 1 makes the terms text of the value, 0 (a side effect on the products) passes it on.
     */
    class AutoCorrectionHandler(@JvmField val owner: Any?, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
        /**
         * With kind 1, a string value becomes annotated text and null becomes empty text. Any
         * other kind returns the value unchanged.
         */
        override suspend fun invoke(value: Any?): Any? = if (kind == 1) InitialState(value as String? ?: "") else value
    }

    /**
     * Starts as null until something sets the trigger.
     */
    val autoCorrectionTrigger = StateFlowFactory.create(null)
    val themesState = FlowSharing.stateIn(
        flow = Flows.combine(autoCorrectionTrigger, LatestEmitter(AutoCorrectionHandler(this, null, 1), null, 0)),
        scope = ViewModelScopeUtil.scope(this),
        started = SharingStrategy(5000L, Long.MAX_VALUE),
        initialValue = InitialState(""),
    )
    /**
     * Builds one source per SKU, in-app SKUs first and then subscription SKUs, each reading that
     * SKU's product state from the repository. The !! throws during construction if any SKU has no
     * state entry.
     */
    val searchState = FlowSharing.stateIn(
        flow = FlowCombiner(
            CombineFlow(
                ArrayCollector(
                    ListConverter.toList(
                        ListFactory.concat(initialQuery.inAppSkus.asList(), initialQuery.subsSkus.asList())
                            .map { DelegatingFlow(initialQuery.repository.productStates[it]?.let(::ReadOnlyState)!!, 1) },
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
