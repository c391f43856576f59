/*
 * Dagger Provider that returns the holder's current value and throws NullPointerException when
 * that value is null. getValue is called twice, once for the check and once for the result.
 */
package unnamed;

import dagger.internal.Provider;

public final class ValueProvider implements Provider {
    public final ValueHolder source;

    public ValueProvider(ValueHolder valueHolder) {
        this.source = valueHolder;
    }

    @Override
    public final Object get() {
        java.util.Objects.requireNonNull(this.source.getValue());
        return this.source.getValue();
    }
}
