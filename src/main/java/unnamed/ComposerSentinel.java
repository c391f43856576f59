package unnamed;

/**
 * The runtime's Composer.Empty under another of the tree's names: the value of a remembered slot
 * that holds nothing yet (MultiCaseFunction mode 13 hands it back for a corrupt store).
 */
public final class ComposerSentinel {
    public static final Object EMPTY = ComposerConstants.EMPTY;

    private ComposerSentinel() {
    }
}
