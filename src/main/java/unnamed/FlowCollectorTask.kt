package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * A panel's load flow block (kind 12, the text-art list; kind 13, the bundled stickers' list of the
 * sticker source): emits the loading state, then the loader's result (kind 12 a suspend block of
 * the continuation only), or its failure.
 */
class FlowCollectorTask(
    @JvmField val kind: Byte,
    completion: Continuation<*>?,
    @JvmField val loader: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyInitial)
        val result = try {
            if (kind == 13.toByte()) (loader as RemoteStickerDataSource).loadLocalStickers() else
            @Suppress("UNCHECKED_CAST")
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> (loader as (Any?) -> Any?).invoke(continuation) }
        } catch (e: Exception) {
            FailureResult(e)
        }
        collector.emit(result)
    }
}
