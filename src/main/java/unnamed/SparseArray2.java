package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SparseArray2 {
    private volatile AtomicReferenceArray<Object> array;

    /**
     * @param size Size to which the created array should be initialized.
     */
    public SparseArray2(int size) {
        this.array = new AtomicReferenceArray(size);
    }

    /**
     * @return The size of the internally used {@link AtomicReferenceArray}.
     */
    public final int size() {
        return array.length();
    }

    /**
     * Provides access to the specified index in the array. If the
     * specified index is beyond the array's length, it will
     * return {@code null} instead of throwing an exception.
     * @param index The index to access.
     * @return The object at the specified index -- or {@code null}, if the index
     *      is beyond the array's length.
     */
    public final Object get(int index) {
        AtomicReferenceArray<Object> array = this.array;
        if (index < array.length()) {
            return array.get(index);
        } else {
            return null;
        }
    }

    /**
     * Stores the given object at the given index. If the index is beyond the
     * array's length, the internal array is replaced by a larger copy.
     * @param index The index to store the given {@code object} at.
     * @param object The object to store.
     */
    public final void put(int index, Object object) {
        AtomicReferenceArray<Object> array = this.array;

        int len = array.length();
        if (index < len) {
            array.set(index, object);
        } else {
            // Grow to at least double the current length.
            int newLen = ((index + 1) < (len * 2)) ? (len * 2) : (index + 1);
            AtomicReferenceArray<Object> newArray = new AtomicReferenceArray(newLen);

            for (int i = 0; i < len; i++) {
                newArray.set(i, array.get(i));
            }
            newArray.set(index, object);
            this.array = newArray;
        }
    }
}
