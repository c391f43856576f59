/*
 * Static wrappers over Guava's Preconditions. checkElementIndex needs 0 <= index < size, and
 * checkPositionRange needs 0 <= start <= end <= size; otherwise they throw.
 */
package unnamed;

import com.google.common.base.Preconditions;

/** Guava's index checks (Preconditions) under the tree's name. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static void checkPositionRange(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}
