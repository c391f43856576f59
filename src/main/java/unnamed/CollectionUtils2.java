package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Kotlin's listOf.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static List listOf(Object... items) {
        return items.length > 0 ? Arrays.asList(items) : java.util.Collections.emptyList();
    }

    /**
     * The size of a collection, or the default for any other iterable.
     */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }

    /** The same, under the name `ArgumentGroupBuilder` calls. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    /** The lists' items in one list, in order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List flatten(Iterable lists) {
        return kotlin.collections.CollectionsKt.flatten(lists);
    }
}
