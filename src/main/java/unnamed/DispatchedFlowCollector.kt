/*
 * Holds three pointer-gesture bodies in one suspend function over an InputEventScope, chosen by
 * the type byte. Each branch casts upstream and body to different types, so every construction
 * must pair the type with matching values. Type 0 reruns a block while a coroutine context is
 * active. Type 1 reports a press position, then an end, to an AnimationListener. Any other type
 * reads events on a given pass and stores a released, idle or canceled result in a ResultHolder2.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package unnamed

import java.util.concurrent.CancellationException

class DispatchedFlowCollector(
    val upstream: Any?,
    val body: Any?,
    val type: Byte,
) : suspend (InputEventScope) -> Unit {

    /**
     * Builds the type 1 case, leaving upstream null because that branch never reads it.
     */
    constructor(listener: AnimationListener) : this(null, listener, 1)

    override suspend fun invoke(receiver: InputEventScope) {
        when (type.toInt()) {
            0 -> {
                val collector = upstream as kotlin.coroutines.CoroutineContext
                @Suppress("UNCHECKED_CAST")
                val block = body as suspend (InputEventScope) -> Unit
                // Reruns the block while the context is active; after each run, or a cancellation
                // while still active, waits for release in the final pass.
                while (ChannelUtil.isActive(collector)) {
                    try {
                        block(receiver)
                        PointerWaits.awaitAllReleased(receiver, LaunchPhase.Final)
                    } catch (e: CancellationException) {
                        // A cancellation that arrives after the context has stopped is rethrown
                        // and ends the loop. One that arrives while the context is still active is
                        // treated as the block's own abort, and the loop goes on after the
                        // final-pass wait.
                        if (!ChannelUtil.isActive(collector)) throw e
                        PointerWaits.awaitAllReleased(receiver, LaunchPhase.Final)
                    }
                }
            }
            1 -> {
                val z = body as AnimationListener
                val loaded = PointerGestures.awaitFirstPress(receiver)
                // The press position is reported as its packed value before any tracking starts,
                // so onSeek is always called before onEnd.
                z.onSeek(loaded.position.packedValue)
                // Keeps reading events while the first item is still pressed.
                do {
                    val event = receiver.awaitEvent(LaunchPhase.Main)
                } while (event.items.any { it.id == loaded.id && it.pressed })
                z.onEnd()
            }
            else -> {
                val hp = body as ResultHolder2
                val pass = upstream as LaunchPhase
                while (true) {
                    val items = receiver.awaitEvent(pass)
                    // The checks run in order on each event: all items released wins first, then
                    // classification 2, then any consumed or out-of-bounds item.
                    if (items.items.all { ItemChecks.isReleased(it) }) {
                        hp.value = ReleasedState(items.items[0])
                        return
                    }
                    if (items.classification == 2) {
                        hp.value = IdleState
                        return
                    }
                    if (items.items.any {
                            it.isConsumed() ||
                                ItemChecks.isOutside(it, receiver.size, receiver.extendedTouchPadding)
                        }
                    ) {
                        hp.value = CanceledState
                        return
                    }
                    // A second read at the final pass lets a consumption seen there cancel too; if
                    // none is seen, the loop waits for the next event.
                    val finalEvent = receiver.awaitEvent(LaunchPhase.Final)
                    if (finalEvent.items.any { it.isConsumed() }) {
                        hp.value = CanceledState
                        return
                    }
                }
            }
        }
    }
}
