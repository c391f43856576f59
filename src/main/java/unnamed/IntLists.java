/*
 * Lets Java callers turn a collection of Integers into an int array through Kotlin's toIntArray.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's Collection<Int>.toIntArray.
 */
public final class IntLists {
    private IntLists() {
    }

    public static int[] toIntArray(Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }
}
