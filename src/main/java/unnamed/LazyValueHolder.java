package unnamed;

/**
 * A value made lazily by its initializer (g) from a pending argument (E), which must be set before
 * the value is read.
 */
public final class LazyValueHolder {
    public final c26 g;
    public Object E;

    public LazyValueHolder(c26 g) {
        this.g = g;
    }
}
