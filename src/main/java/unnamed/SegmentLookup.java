/*
 * Finds or creates the segment for an id in a linked chain of segments shared across threads.
 * NEXT_OFFSET is read with volatile loads and set with compare-and-swap.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class SegmentLookup {
    public static final NamedSymbol CLOSED = new NamedSymbol("CLOSED", (byte) 1);

    // Walks the linked segments from start, appending new ones as needed, until one with an id of at least the
    // requested id is found; returns CLOSED when the list has been closed.
    public static final Object findSegment(CleanableCounterNode start, long id, SuspendFunction2 createNewSegment) {
        // Each pass of the outer loop restarts the scan from start, which the inner loop has moved
        // to the next segment.
        while (true) {
            CleanableCounterNode current = start;
            while (true) {
                // A segment that covers the id but is reclaimable gets skipped, and the walk goes
                // on past it.
                if (current.parentOffset >= id && !current.isReclaimable()) {
                    return current;
                }
                Object next = UnsafeAccess.UNSAFE.getObjectVolatile(current, SegmentNode.NEXT_OFFSET);
                NamedSymbol closed = CLOSED;
                // Once the chain has been closed, no segment is created and the marker is returned
                // in place of one.
                if (next == closed) {
                    return closed;
                }
                start = (CleanableCounterNode) (SegmentNode) next;
                if (start != null) {
                    break;
                }
                // The new segment's id is one past current's. For current 5 and a requested id of
                // 7, segments 6 and then 7 get appended, and 7 is returned.
                CleanableCounterNode created = (CleanableCounterNode) createNewSegment.invoke(current.parentOffset + 1L, current);
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    offset = SegmentNode.NEXT_OFFSET;
                    // The link is set only if next is still null. If another thread linked a
                    // segment first, the loop ends, created is dropped, and the inner loop reads
                    // and follows the other thread's segment.
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        // Current is removed only after the new segment is linked, so the chain
                        // stays connected when a reclaimable segment goes.
                        if (current.isReclaimable()) {
                            current.remove();
                        }
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }
}
