/*
 * Wraps Kotlin's ArraysKt array helpers as static Java methods, each handing its array straight to
 * the matching stdlib call; the list results box primitive elements.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * kotlin.collections' array helpers (toList) under the tree's names.
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static List<Integer> toIntList(int[] values) {
        return ArraysKt.toList(values);
    }

    /**
     * Takes the element first and the array second; returns -1 when the element is absent, and a
     * null element matches the first null entry.
     */
    public static int indexOf(String element, String[] values) {
        return ArraysKt.indexOf(values, element);
    }

    public static boolean contains(String element, String[] values) {
        return ArraysKt.contains(values, element);
    }

    public static <T> boolean contains(T element, T[] values) {
        return ArraysKt.contains(values, element);
    }

    public static <T> Iterable<T> asIterable(T[] values) {
        return ArraysKt.asIterable(values);
    }

    /**
     * A negative count throws IllegalArgumentException; a count past the length gives an empty
     * list.
     */
    public static <T> List<T> drop(T[] values, int count) {
        return ArraysKt.drop(values, count);
    }

    public static List<Long> toLongList(long[] values) {
        return ArraysKt.toList(values);
    }

    public static List<Float> toFloatList(float[] values) {
        return ArraysKt.toList(values);
    }

    public static List<Boolean> toBooleanList(boolean[] values) {
        return ArraysKt.toList(values);
    }
}
