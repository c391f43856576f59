package unnamed

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class StickerRemoteSaver(
    private val commandHandler: ColorPaletteState,
    private val entity: RemoteStickerEntity
) {
     suspend fun saveRemote() {
        val repository = commandHandler.stickerRepository
        // Because of flowOn, fetchSticker runs on Dispatchers.Default. onStickerResult, then
        // onStickerSaved, run in the caller's context.
        flow { emit(repository.fetchSticker(entity)) }
            .flowOn(Dispatchers.Default)
            .onEach { commandHandler.onStickerResult(it) }
            .collectLatest { commandHandler.onStickerSaved(entity, it) }
    }

     suspend fun savePurchase() {
        SuspendCalls.dispatch(
            commandHandler,
            StickerPurchaseEvent(entity)
        )
    }

     /**
      * This sends the same event as savePurchase.
      */
     suspend fun resendPurchase() {
        SuspendCalls.dispatch(
            commandHandler,
            StickerPurchaseEvent(entity)
        )
    }

     suspend fun saveReady() {
         SuspendCalls.dispatch(
             commandHandler,
             StickerReadyEvent(entity)
         )
     }
}
