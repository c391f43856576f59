/*
 * Buffer for touch pointers that stores x, y, pointer id and time in four parallel IntChannels.
 * Every add and shift touches all four in the same order, so index i names the same pointer in
 * each.
 */
package unnamed;

public final class PointerBuffer {
    public final IntChannel xs;
    public final IntChannel ys;
    public final IntChannel ids;
    public final IntChannel times;
    /**
     * The capacity given at construction, cut to a short; the current count is xs.count, which
     * toString reports.
     */
    public final short size;

    public PointerBuffer(int maxPointers) {
        size = (short) maxPointers;
        xs = new IntChannel(maxPointers);
        ys = new IntChannel(maxPointers);
        ids = new IntChannel(maxPointers);
        times = new IntChannel(maxPointers);
    }

    public void addPointer(int x, int y, int id, int time) {
        xs.add(x);
        ys.add(y);
        ids.add(id);
        times.add(time);
    }

    /**
     * Shifting all four channels by the same amount keeps them aligned; shifting only some would
     * pair values from different pointers.
     */
    public void shift(int amount) {
        xs.shift(amount);
        ys.shift(amount);
        ids.shift(amount);
        times.shift(amount);
    }

    @Override
    public final String toString() {
        return "size=" + this.xs.count + " id=" + this.ids + " time=" + this.times + " x=" + this.xs + " y=" + this.ys;
    }
}
