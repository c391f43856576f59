/*
 * Provides a read-only collection base in which every mutator (add, addAll, clear, remove,
 * removeAll, retainAll) throws UnsupportedOperationException. Subclasses supply contains,
 * typedIterator and isPartial. toArray fills its result in one of two ways: it slices a backing
 * array exposed through internalArray, internalOffset and internalLength, or it walks
 * typedIterator through copyInto. asImmutableList and the no-argument toArray both rely on that
 * path.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

public abstract class ImmutableArrayCollection extends AbstractCollection implements Serializable {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returning null makes toArray fall back to copyInto; a subclass that returns an array here
     * must also override internalOffset and internalLength, because the defaults throw.
     */
    public Object[] internalArray() {
        return null;
    }

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean contains(Object obj);

    public int internalOffset() {
        throw new UnsupportedOperationException();
    }

    public int internalLength() {
        throw new UnsupportedOperationException();
    }

    /**
     * An empty collection yields ImmutableList.of(); otherwise the elements are copied through
     * toArray into ImmutableList.copyOf, so element order follows typedIterator or the backing
     * array slice.
     */
    public ImmutableList asImmutableList() {
        if (isEmpty()) {
            UnmodifiableListIterator iterator = ImmutableList.of().listIterator();
            return ImmutableList.of();
        }
        Object[] array = toArray(EMPTY_ARRAY);
        UnmodifiableListIterator iterator2 = ImmutableList.of().listIterator();
        int length = array.length;
        return ImmutableList.copyOf(array);
    }

    /**
     * Writes each element from typedIterator starting at slot i and returns the index after the
     * last write; for example, three elements copied at i = 2 fill slots 2, 3 and 4 and return 5.
     * The caller must provide enough room, or the array store throws.
     */
    public int copyInto(Object[] objArr, int i) {
        ReadOnlyIterator typedIterator = typedIterator();
        while (typedIterator.hasNext()) {
            objArr[i] = typedIterator.next();
            i++;
        }
        return i;
    }

    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final Spliterator spliterator() {
        // Spliterators.spliterator takes its size from this collection's size() and uses the given
        // value as its characteristics flags.
        return Spliterators.spliterator(this, 1296);
    }

    public final Object[] toArray() {
        // Passing the shared zero-length array sends any non-empty collection down the allocation
        // branch; when size() is 0, no branch runs and EMPTY_ARRAY itself is returned.
        return toArray(EMPTY_ARRAY);
    }

    public final Object[] toArray(Object[] objArr) {
        // getClass() serves only as a null check, so a null array throws NullPointerException
        // before any work is done.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // With a backing array, the result is a new array of objArr's runtime type
                // covering the index range from internalOffset() up to internalLength(), without
                // touching typedIterator.
                return Arrays.copyOfRange(internalArray, internalOffset(), internalLength(), objArr.getClass());
            }
            // Without a backing array, the array is first cut to length zero and then grown to
            // size. The result is a fresh array of the same component type; for example, size 3
            // with a passed length of 1 gives a new length-3 array that copyInto then fills.
            if (length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            // When the caller's array is larger, the slot just past the last element is set to
            // null, following the Collection.toArray contract; for example, size 2 with length 5
            // nulls slot 2.
            objArr[size] = null;
        }
        copyInto(objArr, 0);
        return objArr;
    }

    public abstract ReadOnlyIterator typedIterator();

    public abstract boolean isPartial();
}
