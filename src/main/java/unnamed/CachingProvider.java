package unnamed;

import dagger.internal.DoubleCheck;

/**
 * A provider that makes its value once and keeps it (dagger DoubleCheck).
 */
public final class CachingProvider implements InstanceProvider {
    private final dagger.internal.Provider<Object> delegate;

    private CachingProvider(InstanceProvider provider) {
        this.delegate = DoubleCheck.provider(provider);
    }

    public static CachingProvider of(InstanceProvider provider) {
        return new CachingProvider(provider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
