package unnamed;

import java.util.Arrays;

/**
 * Array-backed min-heap of DelayedTask. Each task keeps its own slot number in index, so removal
 * by position is constant-time to locate.
 */
public abstract class BinaryHeap {
    public DelayedTask[] items;
    /**
     * Number of elements currently in the heap; read and written through Unsafe.
     */
    private volatile int _size$volatile;
    public static final long sizeOffset;

    public final void add(DelayedTask node) {
        // The cast assumes every concrete heap is a DelayedTaskQueue.
        node.setHeap((DelayedTaskQueue) this);
        DelayedTask[] objs = this.items;
        DelayedTask[] i = objs;
        if (objs == null) {
            i = new DelayedTask[4];
            this.items = i;
        } else if (this.size() >= i.length) {
            // Capacity doubles when full, for example 4, then 8, then 16 slots.
            objs = Arrays.copyOf(objs, this.size() * 2);
            this.items = objs;
            i = objs;
        }
        int sizeTmp = this.size();
        // put into the last position
        UnsafeHolder.instance.putIntVolatile(this, sizeOffset, sizeTmp + 1);
        i[sizeTmp] = node;
        node.index = sizeTmp;
        // bubble it up the tree to the correct location
        siftUp(sizeTmp);
    }

    public final int size() {
        return UnsafeHolder.instance.getIntVolatile(this, sizeOffset);
    }

    /**
     * Moves the last element into the vacated slot, then sifts it up or down. Returns the removed
     * task with its heap link cleared and its index set to -1.
     */
    public final DelayedTask removeAt(int index) {
        DelayedTask[] items = this.items;
        int sizet = this.size() - 1;
        // set the new size, because we will remove 1 element
        UnsafeHolder.instance.putIntVolatile(this, sizeOffset, sizet);
        // if the element to be deleted is the only one or the last
        // one in the heap, we can safely remove it without going
        // through the trouble of fixing the heap afterwards.
        if (index < this.size()) {
            this.swap(index, this.size());
            // reorder the heap
            int parent = (index - 1) / 2;
            if (index > 0 && items[index].compareTo(items[parent]) < 0) {
                // index has lower value than parent, so bubble it up
                this.swap(index, parent);
                this.siftUp(parent);
            } else {
                do {
                    // Children of slot i sit at 2i+1 and 2i+2. For example, slot 1 has children 3
                    // and 4.
                    int child = index * 2;
                    if (child + 1 >= this.size()) break;
                    int smallest = child + 1;
                    if (child + 2 < this.size()
                            && items[child + 2].compareTo(items[child + 1]) < 0) {
                        smallest = child + 2;
                    }
                    // bubble down, swap parent and smallest child
                    if (items[index].compareTo(items[smallest]) > 0) {
                        this.swap(index, smallest);
                        index = smallest;
                    } else {
                        break;
                    }
                } while (true);
            }
        }
        // After any swap, the removed task sits at the old last slot, which is now size().
        DelayedTask tmp = items[this.size()];
        tmp.setHeap(null);
        tmp.index = -1;
        items[this.size()] = null;
        return tmp;
    }

    /**
     * Smaller elements rise toward slot 0. Equal elements stop, so ties are not reordered upward.
     */
    public final void siftUp(int index) {
        while (index > 0) {
            int parent = (index - 1) / 2;
            if (this.items[parent].compareTo(this.items[index]) > 0) {
                this.swap(index, parent);
                index = parent;
            } else {
                break;
            }
        }
    }

    public final void swap(int who, int with) {
        DelayedTask one = this.items[with];
        DelayedTask two = this.items[who];
        this.items[who] = one;
        this.items[with] = two;
        // Both tasks' index fields are updated, keeping each task's stored position in step with
        // the array.
        one.index = who;
        two.index = with;
    }

    static {
        try {
            // The field name must match the declared field exactly, or class initialisation fails.
            sizeOffset = UnsafeHolder.instance.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws any Throwable without declaring it. The return type lets callers write "throw
     * rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
