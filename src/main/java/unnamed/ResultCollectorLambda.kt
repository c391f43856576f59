/*
 * Two flow-transform steps, selected by arity, each forward every item of a derived flow to the
 * collector through emitAll, suspending until that flow completes. Arity 0 uses value only for its
 * Boolean cast.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.AccountFlowTransform as TransformedFlow

class ResultCollectorLambda(
    private val arity: Byte,
    private val owner: AccountViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (arity) {
            0.toByte() -> {
                value as Boolean
                val settings = owner.settings
                val source = (settings.store as SettingsStore).observe()
                collector.emitAll(TransformedFlow(MappedFlow(source, settings, 7), 4))
            }
            else -> {
                value as UserSelection
                val user = (owner.uiState().value as AccountUiState).user
                val key = user?.key()
                // key!! throws NullPointerException when the UI state has no user or the key is
                // null.
                collector.emitAll(TransformedFlow(owner.userFlows.observe(key!!), 5))
            }
        }
    }
}
