/*
 * Base for a coroutine context element with a fixed key. Combining, lookup and key removal go to
 * the standard Element default implementations, and getKey returns the key given at construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements KeyedNode {
    public final CoroutineContext.Key key;

    public AbstractContextElement(CoroutineContext.Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext p) {
        return CoroutineContext.Element.DefaultImpls.plus(this, p);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key b) {
        return CoroutineContext.Element.DefaultImpls.get(this, b);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        // A single element folds in one step: the operation gets the initial value and this
        // element, and its result is returned as is.
        return operation.invoke(obj, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key b) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, b);
    }
}
