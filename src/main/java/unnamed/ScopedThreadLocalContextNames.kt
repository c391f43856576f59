package unnamed

import kotlin.coroutines.CoroutineContext

/** Marks the context of a ScopedThreadLocalContext, so resumed frames look for it. */
object UndispatchedKey : CoroutineContext.Element, CoroutineContext.Key<UndispatchedKey> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
