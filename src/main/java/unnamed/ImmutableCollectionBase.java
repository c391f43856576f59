/*
 * Base for read-only collections: each mutator throws UnsupportedOperationException, and array
 * conversion is built on subclass hooks. Subclasses fill arrays through copyIntoArray. They may
 * also expose a backing array range through internalArray, internalArrayStart and
 * internalArrayEnd, which toArray then copies directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final Collection c) {
        throw new UnsupportedOperationException();
    }

    /**
     * Fills the array with the elements starting at index 0; toArray first makes sure it holds at
     * least size slots.
     */
    public abstract int copyIntoArray(Object[] array);

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract ReadOnlyIterator readOnlyIterator();

    @Override
    public final boolean remove(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(final Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(final Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        // The spliterator takes its size from this collection and reports the given
        // characteristics flags.
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray(Object[] a) {
        int size = this.size();
        int length = a.length;
        // When a is too small and a backing array exists, only its start-to-end range is copied
        // into a new array of a's runtime type.
        if (length < size) {
            Object[] internal = this.internalArray();
            if (internal != null) {
                int start = this.internalArrayStart();
                int end = this.internalArrayEnd();
                return Arrays.copyOfRange(internal, start, end, a.getClass());
            }

            // Shrinking to zero first means the exact-size copy below gets a's component type
            // without carrying over a's old elements.
            if (length != 0) {
                a = Arrays.copyOf(a, 0);
            }

            a = Arrays.copyOf(a, size);
        } else if (length > size) {
            // As the Collection contract requires, the slot just after the last element is set to
            // null; for example, size 2 into length 5 nulls a[2].
            a[size] = null;
        }

        this.copyIntoArray(a);
        return a;
    }

    public abstract boolean isPartialView();

    @Override
    public final Object[] toArray() {
        // For an empty collection, size 0 equals the length, so the shared EMPTY_ARRAY itself is
        // returned.
        return this.toArray(EMPTY_ARRAY);
    }

    /**
     * Called by toArray only when internalArray is non-null, so a subclass that returns an array
     * must override both bounds.
     */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null means there is no backing array, and toArray falls back to copyIntoArray.
     */
    public Object[] internalArray() {
        return null;
    }
}
