package unnamed

import android.util.Log
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlin.coroutines.Continuation
import unnamed.StickerDownloadHost as CommandHandler

class StickerDownloadBlock(
    val host: CommandHandler,
    val entity: RemoteStickerEntity,
    completion: Continuation<*>?,
    val kind: Byte,
) : SuspendLambda(2, completion), SuspendFunction {
    /**
     * Set just before emitAll, so a resume after suspension only checks the result.
     */
    var started = false
    /**
     * Holds the collector passed to create until the first run reads it; it is cleared before the
     * suspending call.
     */
    var collector: Any? = null

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (kind.toInt()) {
            // `value` is the target collector, stored for invokeSuspend, and the kind is kept.
            0 -> StickerDownloadBlock(host, entity, completion, 0.toByte()).also { it.collector = value }
            else -> StickerDownloadBlock(host, entity, completion, 1.toByte()).also { it.collector = value }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The scope argument becomes the target collector through create.
        return (create(completion as Continuation<*>?, scope as CoroutineContextHolder?) as StickerDownloadBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                var outcome: Any? = Unit
                // Read into a local first, because the field is cleared before emitAll while the
                // call still needs the collector.
                val target = collector as CoroutineContextHolder?
                val running = started
                if (running) {
                    if (running) {
                        // On resume this rethrows a failure from emitAll; otherwise the block
                        // finishes with Unit.
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Only kind 0 writes this log line before it starts the download.
                    Log.i("debugSticker", "sticker not downloaded, download it now!")
                    val repository = host.stickerRepository
                    val download = StickerDownloadCoroutine(repository, entity, null, 3.toByte())
                    val results = ResultWrapper(download, 15.toByte())
                    // Kind 0 passes byte 0 here, and kind 1 passes byte 1 to the same collector
                    // type.
                    val forward = StickerResultCollector(results, host, entity, 0.toByte())
                    collector = null
                    started = true
                    // A suspended emitAll returns its marker to the caller; a direct finish leaves
                    // the outcome as Unit.
                    if (Flows.emitAll(target, forward, this) === suspended) outcome = suspended
                }
                outcome
            }
            else -> {
                var outcome: Any? = Unit
                val target = collector as CoroutineContextHolder?
                val running = started
                if (running) {
                    if (running) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val repository = host.stickerRepository
                    val download = StickerDownloadCoroutine(repository, entity, null, 3.toByte())
                    val results = ResultWrapper(download, 15.toByte())
                    val forward = StickerResultCollector(results, host, entity, 1.toByte())
                    collector = null
                    started = true
                    if (Flows.emitAll(target, forward, this) === suspended) outcome = suspended
                }
                outcome
            }
        }
    }
}
