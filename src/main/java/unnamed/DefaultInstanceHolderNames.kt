package unnamed

import kotlin.coroutines.CoroutineContext

// The types DefaultInstanceHolder (a coroutine context element under its key) names.

/** A coroutine context key. */
interface ElementKey : CoroutineContext.Key<CoroutineContext.Element>

/** A coroutine context key picked by its tag (11: DefaultInstanceHolder's). */
class ContextKey(tag: Byte) : ElementKey
