package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines' onCompletion handler call under the tree's name. */
object CompletionCalls {
    /**
     * Runs the handler on the collector with the cause; a failure of the handler other than the
     * cause keeps the cause as suppressed.
     */
    suspend fun invokeHandler(
        collector: FlowCollector<Any?>,
        handler: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
        cause: Throwable?,
    ) {
        try {
            handler(collector, cause)
        } catch (e: Throwable) {
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }
}

/**
 * The collector CatchFlow's handler emits through once upstream is done (kotlinx's safe collector,
 * in the collecting coroutine's context): it hands each value on downstream.
 */
class ScopedCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val collectContext: CoroutineContext,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    /** Nothing is intercepted for this collector, so there is nothing to release. */
    fun release() {
    }
}
