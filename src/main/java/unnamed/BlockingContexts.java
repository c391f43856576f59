/*
 * An empty coroutine context as one shared instance: it finds no element for any key and folds to
 * the initial value untouched.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The empty coroutine context runBlocking is given.
 */
public final class BlockingContexts implements CoroutineContext {
    public static final BlockingContexts EMPTY = new BlockingContexts();

    private BlockingContexts() {
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding any context to an empty one yields that context unchanged.
        return context;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        // Removing a key from an empty context leaves an empty context.
        return EmptyCoroutineContext.INSTANCE;
    }
}
