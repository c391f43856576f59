package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of the Kotlin standard library.
 */
public final class ListConverter {
    private ListConverter() {
    }

    /** An unmodifiable copy of the set, in its order (Iterable.toSet()). */
    public static Set copyOf(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
