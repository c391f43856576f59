/*
 * Holds integer keys, matching Slot values, offsets and a fallback Slot, storing the given array
 * references as they are.
 */
package unnamed;

public final class IndexTable {
    public final int[] keys;
    public final Slot[] values;
    public final int[] offsets;
    public final Slot fallback;

    public IndexTable(int[] keys, Slot[] values, int[] offsets, int[][][] tables, Slot fallback) {
        this.keys = keys;
        this.values = values;
        this.offsets = offsets;
        this.fallback = fallback;
    }
}
