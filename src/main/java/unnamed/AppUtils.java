package unnamed;

/**
 * The base of ScopeTypes' four scope kinds (no member of its own in the tree); RegularImmutableList
 * checks its indexes through it (Guava's check).
 */
public abstract class AppUtils {
    public static int checkElementIndex(int index, int size) {
        return IndexChecks.checkElementIndex(index, size);
    }
}
