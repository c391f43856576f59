package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's Array.indexOf: the first index of the element, or -1.
 */
public final class ArraySearch {
    private ArraySearch() {
    }

    public static int indexOf(Object element, Object[] array) {
        return ArraysKt.indexOf(array, element);
    }
}
