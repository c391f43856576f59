package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The standard library's first and firstOrNull on lists.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
