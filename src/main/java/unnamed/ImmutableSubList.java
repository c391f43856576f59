/*
 * Read-only window onto a parent immutable list, offset positions into it, sharing its backing
 * array rather than copying. All index work shifts by offset and is checked against length.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableListBase {

    public final transient int length;

    public final transient int offset;

    public final ImmutableListBase parentList;

    public ImmutableSubList(ImmutableListBase parentList, int offset, int length) {
        super();
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Indexes are checked against this view's length, then shifted into the parent. For example,
     * offset 4 and length 3 turn subList(1, 3) into parent.subList(5, 7).
     */
    @Override
    public final ImmutableListBase subList(int i, int i2) {
        IndexChecks.checkPositionRange(i, i2, this.length);
        int i3 = this.offset;
        return this.parentList.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int arrayStart() {
        return this.parentList.arrayStart() + this.offset;
    }

    /**
     * End is the parent's array start plus offset plus length. For example, parent start 2, offset
     * 4 and length 3 give 9.
     */
    @Override
    public final int arrayEnd() {
        return this.parentList.arrayStart() + this.offset + this.length;
    }

    @Override
    public final Object[] backingArray() {
        return this.parentList.backingArray();
    }

    /**
     * After the bounds check, get(2) with offset 4 reads parent position 6.
     */
    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        return this.parentList.get(i + this.offset);
    }
}
