package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * An element of a coroutine context (kotlin.coroutines' CoroutineContext.Element) that also
 * exposes its key.
 */
public interface KeyedNode extends CoroutineContext.Element {
   CoroutineContext.Key getKey();
}
