package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection conversions under the tree's name.
 */
public final class ListConverter {
    private ListConverter() {
    }

    /** An unmodifiable copy of the set, in its order (Iterable.toSet()). */
    public static Set copyOf(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
