package unnamed;

/**
 * A value made lazily by its initializer (g) from a pending argument (E), which must be set before
 * the value is read.
 */
public final class h16 {
    public final c26 g;
    public Object E;

    public h16(c26 g) {
        this.g = g;
    }
}
