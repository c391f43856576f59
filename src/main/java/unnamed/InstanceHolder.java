/*
 * Process-wide holder for an ImplementationProvider, read atomically, falling back to a shared
 * default instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE;
    public static final ImplementationProvider DEFAULT_IMPL;
    public final AtomicReference implRef = new AtomicReference();

    static {
        InstanceHolder instanceHolder = new InstanceHolder();
        INSTANCE = instanceHolder;
        DEFAULT_IMPL = new ImplementationProvider();
    }

    /**
     * Returns the stored implementation, or DEFAULT_IMPL while the reference is still null.
     */
    public final ImplementationProvider getImpl() {
        ImplementationProvider impl = (ImplementationProvider) this.implRef.get();
        return impl == null ? DEFAULT_IMPL : impl;
    }
}
