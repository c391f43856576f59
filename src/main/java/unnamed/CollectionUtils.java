package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections' list helpers (joinToString with its default mask, last) under the tree's
 * names.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * joinToString$default: mask bit 1 leaves prefix "", 2 postfix "", 3 no limit, 4 truncated
     * "...", 5 no transform.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean containsItem(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    @SuppressWarnings("rawtypes")
    /** The standard library's collectionSizeOrDefault: the size of a collection, else the default. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    /** A read-only copy of the items. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List toMutableList(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    /** The items sorted by the comparator (a stable sort). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> T getLast(List<T> list) {
        return CollectionsKt.last(list);
    }

    /** The list's one element, or null when it has none or more than one. */
    public static <T> T singleOrNull(List<T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** A new list of the items followed by the element. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    /** A new list of the items followed by the other items. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List plusAll(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static int[] toIntArray(Collection<Integer> items) {
        return kotlin.collections.CollectionsKt.toIntArray(items);
    }

    public static <T> Iterable<T> asIterable(List<T> list) {
        return list;
    }

    public static <T> T firstOrNull(Iterable<T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** dagger's map presized for the expected number of entries (AdComponent's). */
    public static <K, V> java.util.LinkedHashMap<K, V> newLinkedHashMap(int expectedSize) {
        return dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
