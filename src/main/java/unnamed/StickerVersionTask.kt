package unnamed

import com.android.inputmethod.keyboard.sticker.StickerKeyboardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The sticker panel's version check (KeyboardViewController launches kind 4 when the stored
 * "sticker_version" is not the bundled stickers' version): the panel shows its loading state while
 * the bundled stickers are extracted again (StickerLoaderTask kind 2); a failure shows the error
 * state, a success stores the version and reloads the panel. completion is the compiled form's
 * continuation, unused here.
 */
class StickerVersionTask(
    private val view: StickerKeyboardView,
    private val version: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val repository = view.mStickerRepository
        view.setMode(1)
        val result = withContext(Dispatchers.IO) {
            StickerLoaderTask(2, null, repository).invokeSuspend(UnitValue.INSTANCE)
        }
        if (result is FailureResult) {
            view.setMode(2)
        } else {
            repository.preferencesStore.prefs.edit().putInt("sticker_version", version).apply()
            view.refreshSignal.tryEmit(null)
        }
    }
}
