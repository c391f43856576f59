package unnamed;

import java.util.Collection;

/**
 * Kotlin's collectionSizeOrDefault: the size of a collection, or the default for another iterable.
 */
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
