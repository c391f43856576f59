/*
 * Runs one of four suspend routines chosen by the kind byte, each acting on the sticker entity
 * through commandHandler; the scope passed to invoke is not used. Kinds 1 and 2 dispatch identical
 * purchase events.
 */
package unnamed

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

/**
 * A merged suspend lambda: kind 0 saves the sticker remotely, 1 and 2 send the purchase event,
 * any other kind the ready event (ActionRunner kind 22 launches kind 3). completion is the
 * compiled form's continuation, unused here.
 */
class StickerRemoteSaver(
    private val commandHandler: ColorPaletteState,
    private val entity: RemoteStickerEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // toInt keeps the sign, so negative kinds as well as values above 2 reach saveReady.
        when (kind.toInt()) {
            0 -> saveRemote()
            1 -> savePurchase()
            2 -> resendPurchase()
            else -> saveReady()
        }
    }

     suspend fun saveRemote() {
        val repository = commandHandler.stickerRepository
        // The fetch runs on Dispatchers.Default via flowOn, while onEach and collectLatest run in
        // the caller's context; the flow emits one value, so onStickerResult and then
        // onStickerSaved each run once.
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
