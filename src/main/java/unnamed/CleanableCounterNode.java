/*
 * A linked-list node that packs two counters into one volatile int: pointers held on the node in
 * the upper 16 bits and cleaned slots in the lower bits. tryAcquire adds a pointer and tryRelease
 * drops one, while release records a cleaned slot. The node is reclaimable once the whole int
 * equals getSize(), meaning no pointers remain and every slot is cleaned, and a next node exists.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class CleanableCounterNode extends LinkedListNode implements RemovableNode {
    public static final AtomicIntegerFieldUpdater POINTERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CleanableCounterNode.class,
            "cleanedAndPointers$volatile");
    public static final long POINTERS_OFFSET;
    public final long parentOffset;
    // Upper 16 bits count pointers, lower bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            // The raw offset lets tryAcquire read and compare-and-swap the same field that
            // POINTERS_UPDATER changes.
            POINTERS_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CleanableCounterNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public CleanableCounterNode(long offset, CleanableCounterNode cleanableCounterNode, int pointers) {
        super(cleanableCounterNode);
        this.parentOffset = offset;
        // Starts with zero cleaned slots; for example 2 pointers gives 2 << 16 = 131072.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    @Override
    public final boolean isReclaimable() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, POINTERS_OFFSET) == getSize() && nextNode() != null;
    }

    public final boolean tryRelease() {
        // Subtracts one pointer (65536); with size 4, a drop from 65540 to 4 returns true if a
        // next node exists.
        return POINTERS_UPDATER.addAndGet(this, -65536) == getSize() && nextNode() != null;
    }

    public final void release() {
        // Adds one cleaned slot and calls remove() when the sum equals getSize(); unlike the other
        // checks it does not consult nextNode().
        if (POINTERS_UPDATER.incrementAndGet(this) == getSize()) {
            remove();
        }
    }

    public final boolean tryAcquire() {
        Unsafe unsafe;
        long offset;
        int current;
        // Retries until the compare-and-swap succeeds, so concurrent increments are not lost, and
        // refuses once the node is reclaimable.
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = POINTERS_OFFSET;
            current = unsafe.getIntVolatile(this, offset);
            if (current == getSize() && nextNode() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, current, current + 65536));
        return true;
    }

    public abstract int getSize();

    public abstract void onSlotCleaned(int index, CoroutineContextRef context);

    /**
     * Throws any Throwable without declaring it; the RuntimeException return type lets callers
     * write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
