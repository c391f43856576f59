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

    /** The standard library's toList: the items, in order, in a new list. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }
}
