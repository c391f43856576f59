package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The block StickerDownloadHandler runs blocking when a completed pack has no location yet (kind
 * 1; its body is not in the tree): it waits 800 ms, as the theme listener's SuspendTask kind 27
 * does before it reads the location. arity and completion are the compiled form's, unused here.
 */
class ErrorEvent(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(800L)
    }
}
