/*
 * Wraps a provider so its get result is created once and then reused. A volatile read serves the
 * stored value without locking. The first call takes the lock, calls the delegate, stores the
 * result and drops the delegate. UNSET marks "not yet created", so a null result is also cached.
 */
package unnamed;

import dagger.internal.Provider;

public final class SingleCheckProvider implements Provider {
    public static final Object UNSET = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public static Provider of(Provider provider) {
        // A provider that is already wrapped is returned as is, so wrapping twice adds no second
        // layer.
        if (provider instanceof SingleCheckProvider) {
            return provider;
        } else {
            SingleCheckProvider checkProvider = new SingleCheckProvider();
            // The instance starts as UNSET rather than null, because null is a valid cached
            // result.
            checkProvider.instance = UNSET;
            checkProvider.delegate = provider;
            return checkProvider;
        }
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        Object current = this.instance;
        Object result = UNSET;

        // Fast path: once the instance is set, get returns it without taking the lock.
        if (current == result) {
            synchronized(this) {
                result = this.instance;
                // Checked again under the lock, so two threads arriving together create the value
                // only once.
                if (result == UNSET) {
                    Object created = (this.delegate).get();
                    current = this.instance;
                    // Because the lock is reentrant, a delegate that calls back into this provider
                    // can store a value first; a different value from the outer call then fails
                    // with IllegalStateException.
                    if (current != UNSET && current != created) {
                        StringBuilder err = (new StringBuilder("Scoped provider was invoked recursively returning different results: ")).append(current);
                        err.append(" & ").append(created).append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(err.toString());
                    }

                    this.instance = created;
                    // The delegate is no longer needed after the value is stored, so the reference
                    // is released.
                    this.delegate = null;
                    result = created;
                }

            }
        } else {
            result = current;
        }

        return result;
    }
}
