package unnamed

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// The sticker download as BillingCoroutine kind 3 reads it (named only there and by the left-out
// sticker screens; the view model's own body is not in the tree).

/** The sticker screen's view model, as far as the download reads it. */
interface StickerViewModel {
    val repository: StickerRepository
}

interface StickerRepository {
    val store: StickerStore

    /** Saves the sticker remotely (StickerRemoteSaver); a LoadedUiState or a FailureResult. */
    suspend fun fetchSticker(entity: RemoteStickerEntity): Any?
}

interface StickerStore {
    /** The downloaded packs, a [StickerCache]. */
    val cache: Any?

    fun shouldDownload(stickerId: String): Boolean

    /** Downloads the pack; returns an [Outcome] or COROUTINE_SUSPENDED. */
    fun download(entity: RemoteStickerEntity, continuation: Continuation<Any?>): Any?

    /** The download progress of the pack. */
    fun progress(stickerId: String): Flow<Any?>
}

interface StickerCache {
    fun get(stickerId: String): Any?
}

/** A sticker pack is known by its folder. */
val RemoteStickerEntity.stickerId: String get() = folder

/** A download's result: the tree's load results under the names the download reads. */
typealias Outcome = TvResult
typealias OutcomeSuccess = LoadedUiState
typealias OutcomeFailure = FailureResult

val LoadedUiState.value: Any? get() = data
val FailureResult.error: Exception get() = exception

class StickerDownloadStarted private constructor() {
    companion object {
        @JvmField
        val INSTANCE = StickerDownloadStarted()
    }
}

/** A pack's download progress: its size, name and the bytes so far (EffectCollector kind 0 makes it). */
class StickerDownloadProgress(@JvmField val totalBytes: Long, @JvmField val packName: String, @JvmField val bytesDownloaded: Long)

class StickerDownloadSucceeded(@JvmField val value: Any?)

class StickerDownloadFailed(@JvmField val error: Exception)

/** The flow { } builder over a suspend block that takes the collector. */
object FlowBuilders {
    @JvmStatic
    fun create(block: Any?): Flow<Any?> = flow { callSuspend(block, this) }
}

/** The pack's progress updates (tag 29): emits the store's progress of [stickerId]. */
class StickerProgressBlock(
    @JvmField val stickerId: String,
    @JvmField val store: StickerStore,
    completion: Continuation<Any?>?,
    @JvmField val tag: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, continuation: Any?): Any? =
        suspend { (collector as FlowCollector<Any?>).emitAll(store.progress(stickerId)) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * What the sticker screen does once the asset packs' confirmation dialog is answered
 * (StickerDownloadConfirmListener: kind 3 accepted, 4 denied); its bodies are not in the tree, so
 * it returns at once. completion is the compiled form's continuation, unused here.
 */
class StickerDialogAction(
    @JvmField val kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val viewModel: ColorPaletteState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    }
}
