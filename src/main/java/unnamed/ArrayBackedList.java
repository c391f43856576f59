/*
 * Immutable list over the first length slots of an array that it uses directly, without copying.
 * Its view always starts at array index 0.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList extends ImmutableListBase {
    /**
     * Shared empty instance with a zero-length array and length 0.
     */
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayBackedList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    /**
     * Copies the elements into the target starting at i and returns the next free index. For
     * example, 3 elements copied at i = 5 fill 5 to 7 and return 8.
     */
    @Override
    public final int copyInto(Object[] objArr, int i) {
        Object[] objArr2 = this.elements;
        int i2 = this.length;
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    /**
     * Index is checked against length, not the array size. A null slot throws NullPointerException
     * rather than being returned.
     */
    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        Object item = this.elements[index];
        Objects.requireNonNull(item);
        return item;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final int arrayEnd() {
        return this.length;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }
}
