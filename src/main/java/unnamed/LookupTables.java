/*
 * Bundles id, item and offset arrays with a fallback Item, keeping the array references exactly as
 * the caller passed them.
 */
package unnamed;

public final class LookupTables {
    public final int[] ids;
    public final Item[] items;
    public final int[] offsets;
    public final Item fallback;

    public LookupTables(final int[] ids, final Item[] items,
                        final int[] offsets, final int[][][] nestedTable,
                        final Item fallback) {
        this.ids = ids;
        this.items = items;
        this.offsets = offsets;
        this.fallback = fallback;
    }
}
