package unnamed;

/**
 * The update service's component: r provides its update manager for the context it was made with.
 */
public final class qm9 {
    public final Object r;

    public qm9(ki0 context) {
        this.r = new lf8(context);
    }
}
