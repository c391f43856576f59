/*
 * Holds a fixed list backed by the first length slots of an array, starting at index zero. It
 * reports that it is not a partial view, exposes its backing array and length for copying, and
 * does not allow null elements on read. EMPTY is a shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableCollection {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array is stored as given, so the list relies on the caller not to change it afterwards;
     * slots at or past the length are never read.
     */
    public RegularImmutableList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Copies the used prefix to the start of the target, which must have room for at least
        // length elements, and returns the count copied.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // The index is checked against the list length, not the array's size, so a slot past the
        // length cannot be read through get.
        AppUtils.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // A null element causes a NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
