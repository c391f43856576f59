/*
 * Pairs an int array, which can be replaced, with a final int offset.
 */
package unnamed;

public final class IntArrayWithOffset {
    public final int offset;
    public int[] values;

    public IntArrayWithOffset(int[] values, int offset) {
        this.offset = offset;
        this.values = values;
    }
}
