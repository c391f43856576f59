package unnamed

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The host StickerDownloadBlock downloads a sticker pack for: its sticker repository. */
interface StickerDownloadHost {
    val stickerRepository: StickerRepository
}

/** StickerDownloadBlock's download of the pack from the repository (a block of the collector); kind 3. */
class StickerDownloadCoroutine(
    @JvmField val repository: StickerRepository,
    @JvmField val entity: RemoteStickerEntity,
    continuation: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    // Placeholder: its body is in no file.
    override fun invoke(collector: Any?, continuation: Any?): Any? = Unit
}

/** The download's results as StickerDownloadBlock forwards them to its collector; kind 0 or 1. */
class StickerResultCollector(
    @JvmField val results: Flow<Any?>,
    @JvmField val host: StickerDownloadHost,
    @JvmField val entity: RemoteStickerEntity,
    @JvmField val kind: Byte,
) : Flow<Any?> {
    // Placeholder: its body is in no file.
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}

/** Flows.emitAll for a collector held as nullable. */
fun Flows.emitAll(collector: FlowCollector<Any?>?, flow: Flow<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    emitAll(collector!!, flow, continuation)
