package unnamed;

/**
 * Single-method source of a DataSource.
 */
public interface ValueSupplier {
    DataSource get2();
}
