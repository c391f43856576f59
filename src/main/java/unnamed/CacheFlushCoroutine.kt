/*
 * Runs an endless loop that waits until a CacheStore reports work. It then hands pending commands
 * to a FrameApplyCallback run through frameClock.withFrame. Under the store's lock, it then takes
 * the removed content and pairs each removed command with the state stored for it. The lists and
 * slot sets are created once per invoke call and passed to every frame, so they are reused across
 * iterations. The companion helpers do their store work inside cache.lock: they clear those
 * collections while releasing, removing or disposing the entries they hold, and copy pending
 * commands into a batch.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds only the store; all working state lives in locals of invoke, so each call keeps its own.
 */
class CacheFlushCoroutine(
    private val cache: CacheStore,
) {

    /**
     * The loop has no exit, so this call ends only through an exception such as cancellation.
     */
    suspend operator fun invoke(scope: RunnerScope, frameClock: FrameClock) {
        val removed = mutableListOf<CacheEntry>()
        val dirty = mutableListOf<CacheCommand>()
        val oldRemovedEntries = ArrayList<CacheEntry>()
        val accessLookup = HashSlots()
        val completeSlots = HashSlots()
        val changedSlots = HashSlots()
        val setFlush = SlotSetView(changedSlots)
        val resourceSlots = HashSlots()

        while (true) {
            synchronized(cache.lock) {}

            // Suspend until the store reports work; the continuation is parked on the store otherwise
            if (!cache.hasWork()) {
                // The store is checked again under the lock before parking, so work reported after
                // the first unlocked check is not missed; the continuation is resumed only after
                // the lock is released.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(cache.lock) {
                        if (cache.hasWork()) {
                            continuation
                        } else {
                            // There is one continuation field, so parking here replaces any
                            // continuation stored earlier.
                            cache.workContinuation = continuation
                            null
                        }
                    }
                    ready?.resume(Unit)
                }
            }

            if (!cache.hasPendingCommands()) continue

            // The same collections go into every frame, so their contents carry over between
            // iterations unless something clears them.
            frameClock.withFrame(
                FrameApplyCallback(
                    cache,
                    changedSlots,
                    resourceSlots,
                    removed,
                    dirty,
                    accessLookup,
                    oldRemovedEntries,
                    completeSlots,
                    setFlush
                )
            )

            // Collect removed commands together with their stored states
            val unused = synchronized(cache.lock) {
                // When nothing was removed, the shared empty list is returned and no pair list is
                // allocated.
                if (cache.removedContent.isNotEmpty()) {
                    val removedCommands = flattenValues(cache.removedContent)
                    cache.removedContent.clear()
                    // The nested state maps and pending extractions are cleared in the same lock
                    // section as removedContent, so none of them outlives the batch being taken.
                    val nestedStates = cache.nestedStates
                    (nestedStates.primary as SlotMap).clear()
                    (nestedStates.secondary as SlotMap).clear()
                    cache.pendingExtractions.clear()
                    val pairs = ItemList(removedCommands.size)
                    val content = removedCommands.content
                    for (index in 0 until removedCommands.size) {
                        val command = content[index] as CacheCommand
                        // Each command's state is removed as it is paired, and the rest of
                        // availableStates is dropped right after, so states of commands outside
                        // this batch are discarded too.
                        val state = cache.availableStates.remove(command)
                        pairs.add(EntryPair(command, state))
                    }
                    cache.availableStates.clear()
                    pairs
                } else {
                    ItemLists.EMPTY
                }
            }
            val unusedContent = unused.content
            for (index in 0 until unused.size) {
                val pair = unusedContent[index] as EntryPair
                val command = pair.first as CacheCommand
                val state = pair.second as ContentState
            }
        }
    }

    companion object {
        @JvmStatic
        fun evictEntries(
            cache: CacheStore,
            pendingRemoved: MutableList<CacheEntry>,
            dirtyEntries: MutableList<CacheCommand>,
            oldRemovedEntries: MutableList<CacheEntry>,
            lateSlots: HashSlots,
            completeSlots: HashSlots,
            changedSlots: HashSlots,
            composedSlots: HashSlots
        ) {
            // One lock section covers every step, so other holders of cache.lock never see the
            // sets half processed.
            synchronized(cache.lock) {
                pendingRemoved.clear()
                dirtyEntries.clear()

                // Each old entry is released before the store drops it; the list is cleared only
                // after the loop.
                for (entry in oldRemovedEntries) {
                    entry.release()
                    cache.removeEntry(entry)
                }

                oldRemovedEntries.clear()

                evictSlots(cache, lateSlots)
                lateSlots.clear()

                // Complete slots are only disposed, not removed from the store, and changedSlots
                // is cleared without touching its entries.
                evictSlotsDirty(completeSlots)
                completeSlots.clear()

                changedSlots.clear()

                evictSlots(cache, composedSlots)
                composedSlots.clear()
            }
        }

        @JvmStatic
        fun drainPendingEntries(batch: MutableList<CacheCommand>, cache: CacheStore) {
            // The batch is cleared outside the lock; the copy and the emptying of pending share
            // one lock section, so each command is handed over once.
            batch.clear()
            synchronized(cache.lock) {
                val pending = cache.pending
                var i = 0
                val size = pending.size
                while (i < size) {
                    batch.add(pending[i])
                    i++
                }
                cache.pending.clear()
            }
        }

        // Walks the occupied slots of the control words, eight slots per word
        private fun evictSlots(
            cache: CacheStore,
            slots: HashSlots
        ) {
            val values = slots.values
            val control = slots.control
            // With a control array of size 3, maxIdx is 1: words 0 and 1 are visited and word 2 is
            // not. A size below 2 returns at once.
            val maxIdx = control.size - 2
            if (maxIdx < 0) return

            var idx = 0
            while (true) {
                var w = control[idx]
                // Words whose masked test equals the full mask are skipped without reading their
                // bytes.
                if ((w.inv() shl 7 and w) and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 before maxIdx and 7 at it. For maxIdx 1 and idx 0, ~(-1) is 0, so
                    // count is 8. At idx 1, ~0 is -1, and ushr 31 gives 1, so count is 7.
                    val count = 8 - (((idx - maxIdx).inv()) ushr 31)
                    for (b in 0 until count) {
                        // A low byte under 0x80 marks an occupied slot whose value sits at idx * 8
                        // + b, so byte 2 of word 1 maps to values[10].
                        if ((w and 0xffL) < 0x80L) {
                            val entry = values[(idx shl 3) + b] as CacheEntry
                            entry.release()
                            cache.removeEntry(entry)
                        }
                        w = w shr 8
                    }
                    // Only the last word has a count other than 8, so this ends the walk there.
                    if (count != 8) break
                }
                if (idx == maxIdx) break
                idx++
            }
        }

        /**
         * Walks the slots as evictSlots does, but only disposes each occupied entry; the store is
         * not asked to remove it.
         */
        private fun evictSlotsDirty(slots: HashSlots) {
            val values = slots.values
            val control = slots.control
            val maxIdx = control.size - 2
            if (maxIdx < 0) return

            var idx = 0
            while (true) {
                var w = control[idx]
                if ((w.inv() shl 7 and w) and -0x7f7f7f7f7f7f7f80L == -0x7f7f7f7f7f7f7f80L) {
                    if (idx == maxIdx) break
                    idx++
                    continue
                }
                val count = 8 - (((idx - maxIdx).inv()) ushr 31)
                for (b in 0 until count) {
                    if ((w and 0xffL) < 0x80L) {
                        val entry = values[(idx shl 3) + b] as CacheEntry
                        entry.dispose()
                    }
                    w = w shr 8
                }
                if (count != 8) break

                if (idx == maxIdx) break
                idx++
            }
        }
    }
}
