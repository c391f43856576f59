package unnamed;

import java.util.AbstractList;

/**
 * Guava's immutable collection as RegularImmutableList extends it: a read-only list that may keep
 * its elements in a slice of an array.
 */
public abstract class ImmutableCollection extends AbstractList {

    /** Copies the elements to the start of the target and returns how many were copied. */
    public abstract int copyIntoArray(Object[] target);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalLength();

    /** Whether the collection is a view of a larger one. */
    public abstract boolean isPartialView();
}
