/*
 * Supplies one shared SuppliedObject, created together with INSTANCE and held in a LazyValue2
 * whose value field get reads and casts.
 */
package unnamed;

public final class SingletonProvider implements ValueSupplier {

    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public final LazyValue2 provider;

    public SingletonProvider() {
        SuppliedObject value = new SuppliedObject();
        provider = new LazyValue2(value);
    }

    @Override
    public final Object get() {
        return (SuppliedObject) this.provider.value;
    }
}
