package unnamed;

public interface ConfigDefaults {
    /**
     * Interface field, so it is implicitly public static final and shared.
     */
    LazyRef DEFAULT = LazyFactory.create(new SupplierLambda((byte) 17));
}
