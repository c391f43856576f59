package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The language flows of LanguageSubtypeStore, re-run on each value of its subtype channel: kind 0
 * the enabled subtypes, kind 1 them as language items, kind 2 the "use system language" setting.
 */
class SubtypeFlowLambda(val store: LanguageSubtypeStore, val completion: Any?, val kind: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> collector.emit(store.subtypeStore.getSubtypes())
            1 -> SystemLanguageLoader(store, 1).invoke(collector)
            else -> SystemLanguageLoader(store, 0).invoke(collector)
        }
    }
}
