/*
 * Wraps a flow so that handler runs after it ends: with a null cause after normal completion, or
 * through CompletionCalls.invokeHandler when upstream throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchFlow(
    val upstream: Flow<Any?>,
    val handler: suspend FlowCollector<Any?>.(Throwable?) -> Unit
) : Flow<Any?> {
    override suspend fun collect(scope: FlowCollector<Any?>) {
        try {
            upstream.collect(scope)
        } catch (e: Throwable) {
            val throwing = ThrowingSuspendFunction(e)

            CompletionCalls.invokeHandler(throwing, handler, e)

            // Rethrown so that collectors still see the failure after the handler.
            throw e
        }

        // Upstream finished normally: run the handler without a cause
        val collector = ScopedCollector(scope, coroutineContext)
        try {
            handler.invoke(collector, null)
        } finally {
            // Released even if the handler throws.
            collector.release()
        }
    }
}
