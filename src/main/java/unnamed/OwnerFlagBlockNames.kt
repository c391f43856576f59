package unnamed

import kotlin.coroutines.Continuation

/**
 * OwnerFlagBlock's host: the two suspend functions its kinds run, each called with the caller's
 * continuation (its class is not in the tree; the tree's `Owner` is another class).
 */
interface FlagOwner {
    fun propagateFlag(continuation: Continuation<*>): Any?

    fun refreshFlag(continuation: Continuation<*>): Any?
}
