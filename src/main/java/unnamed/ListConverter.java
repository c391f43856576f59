package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of the Kotlin standard library.
 */
public final class ListConverter {
    private ListConverter() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
