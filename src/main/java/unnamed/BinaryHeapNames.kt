package unnamed

/**
 * A task kept in a BinaryHeap: ordered by its compareTo, it knows its slot in the heap (-1 when
 * out of it) and the queue that holds it.
 */
abstract class DelayedTask : Comparable<DelayedTask> {
    @JvmField var index = -1

    private var heap: DelayedTaskQueue? = null

    fun setHeap(heap: DelayedTaskQueue?) {
        this.heap = heap
    }
}

/** The heap of delayed tasks. */
abstract class DelayedTaskQueue : BinaryHeap()
