package unnamed;

/**
 * Single-method supplier of a value.
 */
public interface ValueSupplier {
    Object get();
}
