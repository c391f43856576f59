/*
 * Calls the owner's dispatcher dispatchPreFling with the delay as the second argument, or as the
 * first when reverse is set, and passes zero for the other.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayStep(
    private val reverse: Boolean,
    private val owner: DelayOwner,
    private val delayMillis: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dispatcher = owner.dispatcher
        if (!reverse) {
            dispatcher.dispatchPreFling(0L, delayMillis)
        } else {
            dispatcher.dispatchPreFling(delayMillis, 0L)
        }
    }
}
