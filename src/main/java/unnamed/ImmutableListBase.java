package unnamed;

import java.util.AbstractList;

/**
 * Guava's immutable list as ArrayBackedList and ImmutableSubList extend it: a read-only list over
 * a slice of a backing array, its sub-lists views of that slice.
 */
public abstract class ImmutableListBase extends AbstractList {

    /** Whether the list is a view of a larger one. */
    public abstract boolean isPartialView();

    public abstract int arrayStart();

    public abstract int arrayEnd();

    public abstract Object[] backingArray();

    /** Copies the elements into the target from index start on and returns the next free index. */
    public int copyInto(Object[] target, int start) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[start + i] = get(i);
        }
        return start + size;
    }

    /** A view of the elements from start to end, the whole list itself. */
    @Override
    public ImmutableListBase subList(int start, int end) {
        IndexChecks.checkPositionRange(start, end, size());
        if (start == 0 && end == size()) {
            return this;
        }
        return new ImmutableSubList(this, start, end - start);
    }
}
