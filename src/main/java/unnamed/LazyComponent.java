package unnamed;

/**
 * The application's component, built by its supplier on the first get() and kept after.
 */
public final class LazyComponent implements GeneratedComponentManager {
    public final LazyFactory supplier;
    public final Object lock = new Object();
    public volatile Object component;

    public LazyComponent(LazyFactory supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }

    @Override
    public Object generatedComponent() {
        return get();
    }
}
