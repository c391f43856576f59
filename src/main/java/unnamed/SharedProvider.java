/*
 * Process-wide singleton whose get() returns the DefaultProvider held by a LazyValue2, which is
 * built when the class loads and cast back on each call.
 */
package unnamed;

public final class SharedProvider implements ValueSupplier {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final LazyValue2 supplier;

    public SharedProvider() {
        DefaultProvider provider = new DefaultProvider();
        supplier = new LazyValue2(provider);
    }

    @Override
    public final Object get() {
        return (DefaultProvider) supplier.value;
    }
}
