package unnamed;

/**
 * One image asset of a native ad.
 */
public final class AdImage {
    public final Object drawable;

    public AdImage(Object drawable) {
        this.drawable = drawable;
    }
}
