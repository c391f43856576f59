package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The clipboard repository's suspend blocks; [kind] picks the body: 0 stores a copied entry
 * (a LoaderResult), 1 deletes the ids of a LongArray, 2 pins the entries of a list of ids.
 */
class ClipboardIdsTask(
    @JvmField val repository: ClipboardRepository,
    @JvmField val payload: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(receiver: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(): Any = when (kind) {
        0 -> repository.add(payload as LoaderResult)
        1 -> repository.delete((payload as LongArray).toList())
        else -> repository.setPinned(payload as List<Long>, true)
    }
}
