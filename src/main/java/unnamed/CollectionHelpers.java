package unnamed;

import java.util.List;

/**
 * The standard library's first and firstOrNull on lists (ListConverter's and ListUtils').
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object first(List list) {
        return ListConverter.first(list);
    }

    public static Object firstOrNull(List list) {
        return ListUtils.firstOrNull(list);
    }
}
