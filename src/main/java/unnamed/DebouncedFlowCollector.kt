/*
 * Debounces an upstream flow: each value is held as pending and is emitted only if no newer value
 * arrives within the timeout that timeoutMillis returns for it. A produce coroutine in the given
 * scope pumps upstream into a channel, and a select loop races that channel against the pending
 * value's timeout. A received value replaces the pending one, so its timer starts fresh on the
 * next pass. When the channel closes, the pending value is flushed and the loop ends; a failure
 * cause is rethrown instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebouncedFlowCollector(
    private val timeoutMillis: (Any?) -> Long,
    private val upstream: Flow<Any?>
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collectDebounced(scope: CoroutineScope, collector: FlowCollector<Any?>) {
        // Null values travel through the channel as FlowSymbols.NULL
        val upstreamChannel = scope.produce<Any> {
            upstream.collect { send(it ?: FlowSymbols.NULL) }
        }

        // Null here means nothing is pending, which is why upstream nulls are wrapped as
        // FlowSymbols.NULL.
        var lastValue: Any? = null
        while (lastValue !== FlowSymbols.DONE) {
            var debounceTimeout = 0L
            if (lastValue != null) {
                debounceTimeout = timeoutMillis(if (lastValue === FlowSymbols.NULL) null else lastValue)
                require(debounceTimeout >= 0) { "Debounce timeout should not be negative" }
                // A zero timeout emits at once, so the select below only waits for the next value.
                if (debounceTimeout == 0L) {
                    collector.emit(if (lastValue === FlowSymbols.NULL) null else lastValue)
                    lastValue = null
                }
            }
            select<Unit> {
                if (lastValue != null) {
                    // Example: with a 100 ms timeout, a arrives at 0 ms and b at 50 ms; b replaces
                    // a, and b is emitted at 150 ms if nothing else arrives.
                    onTimeout(debounceTimeout) {
                        collector.emit(if (lastValue === FlowSymbols.NULL) null else lastValue)
                        lastValue = null
                    }
                }
                upstreamChannel.onReceiveCatching { result ->
                    result
                        .onSuccess { lastValue = it }
                        .onFailure {
                            it?.let { cause -> throw cause }
                            // Upstream finished: flush the pending value and stop
                            if (lastValue != null) {
                                collector.emit(if (lastValue === FlowSymbols.NULL) null else lastValue)
                            }
                            lastValue = FlowSymbols.DONE
                        }
                }
            }
        }
    }
}
