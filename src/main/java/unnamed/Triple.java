/*
 * Holder that groups a Slot, its integer index and a Callback in three final fields, with no
 * behavior of its own.
 */
package unnamed;

public final class Triple {

    public final Slot item;
    public final int index;
    public final Callback callback;

    public Triple(Slot item, int index, Callback callback) {
        this.item = item;
        this.index = index;
        this.callback = callback;
    }
}
