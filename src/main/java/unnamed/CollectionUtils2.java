package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Kotlin's listOf.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static List listOf(Object[] items) {
        return items.length > 0 ? Arrays.asList(items) : java.util.Collections.emptyList();
    }
}
