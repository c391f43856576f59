package unnamed;

/**
 * The runtime's Composer.Empty: the value of a remembered slot that holds nothing yet.
 */
public final class ComposerConstants {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;

    private ComposerConstants() {
    }
}
