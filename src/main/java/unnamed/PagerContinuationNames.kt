package unnamed

/** The owner of PagerContinuation: the suspending load it resumes (its class is not in the tree). */
interface PagerSource {
    suspend fun load(key: Long): Any?
}

/** The item a PagerContinuation keeps across its suspension. */
interface PendingItem
