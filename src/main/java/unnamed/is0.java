package unnamed;

/**
 * The runtime's Composer.Empty under the app build's shortened name (a).
 */
public final class is0 {
    public static final Object a = ComposerConstants.EMPTY;

    private is0() {
    }
}
