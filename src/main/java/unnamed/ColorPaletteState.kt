package unnamed

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sticker screen's view model as its savers use it (StickerRemoteSaver, ThemeLoadingContinuation
 * kind 7): the sticker repository, the last save result, and the channel of saved stickers; its
 * purchase requests go to the rewarded step's repository (ContinuationTask kind 21).
 */
class ColorPaletteState(
    val stickerRepository: StickerRepository,
    @JvmField val purchaseSource: RewardRepository,
) : SuspendCalls() {
    val stickerResult = MutableStateFlow<Any?>(null)
    val stickerResultChannel = Channel<ResultBase>(Channel.UNLIMITED)

    fun onStickerResult(result: Any?) {
        stickerResult.value = result
    }

    /** A loaded result sends the sticker itself; a failure is sent as a new FailureResult. */
    suspend fun onStickerSaved(entity: RemoteStickerEntity, result: Any?) {
        if (result is LoadedUiState) {
            stickerResultChannel.send(LoadedUiState(entity))
        } else if (result is FailureResult) {
            stickerResultChannel.send(FailureResult(Exception("")))
        }
    }
}

/** The sticker screen's events that StickerRemoteSaver sends. */
data class StickerPurchaseEvent(val entity: RemoteStickerEntity)

data class StickerReadyEvent(val entity: RemoteStickerEntity)
