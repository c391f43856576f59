package unnamed;

import android.content.Context;

/**
 * Provides the package name whose integrity is checked, from the context.
 */
public final class DerivedFactory implements InstanceProvider {
    public final ContextFactory contextFactory;

    public DerivedFactory(ContextFactory contextFactory) {
        this.contextFactory = contextFactory;
    }

    @Override
    public Object get() {
        return ((Context) contextFactory.get()).getPackageName();
    }
}
