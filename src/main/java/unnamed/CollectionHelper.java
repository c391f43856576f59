package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * The standard library's addAll of an Iterable to a collection.
 */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }
}
