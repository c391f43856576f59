package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollectStep's collector of its upstream's values: the downstream, the main view model and
 * the step's collector; kind 0 or 1, or 2 for the form without a kind.
 */
class CollectBody(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val transform: SettingsViewModel2,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    constructor(downstream: FlowCollector<Any?>, collector: FlowCollector<Any?>, transform: SettingsViewModel2) :
        this(downstream, transform, collector, 2)

    // Placeholder: its body is in no file.
    override suspend fun emit(value: Any?) {}
}
