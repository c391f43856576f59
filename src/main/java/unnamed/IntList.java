/*
 * Stores ints in a growable array whose first size entries are the live values.
 */
package unnamed;

import java.util.Arrays;

public final class IntList extends ArrayBuffer {

    public int[] obj;
    public int size;

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object toArray() {
        // Copies only the live prefix, so spare capacity never appears in the result.
        return Arrays.copyOf(obj, size);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        int[] values = obj;
        if (values.length < capacity) {
            // grow to the larger of the requested capacity and double the current length
            int newCapacity = values.length * 2;
            // For example, length 4 with capacity 5 grows to 8, while length 4 with capacity 20
            // grows to 20.
            if (capacity < newCapacity) {
                capacity = newCapacity;
            }
            this.obj = Arrays.copyOf(values, capacity);
        }
    }
}
