package unnamed;

/**
 * A value made lazily by its initializer (g) from a pending argument (E), which must be set before
 * the value is read.
 */
public final class LazyValueHolder {
    public final LazyValueInitializer g;
    public Object E;

    public LazyValueHolder(LazyValueInitializer g) {
        this.g = g;
    }
}
