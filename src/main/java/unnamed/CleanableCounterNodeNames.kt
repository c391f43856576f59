package unnamed

import sun.misc.Unsafe

/** A node that can tell whether it may be taken out of its list (kotlinx's removed segment). */
interface RemovableNode {
    fun isReclaimable(): Boolean
}

/** The context of the coroutine whose slot was cleaned; the node reads none of its members. */
interface CoroutineContextRef

/** The JVM's `Unsafe` (the build's `UnsafeHolder`), which the list's nodes use for their volatile fields. */
object UnsafeAccess {
    @JvmField
    val UNSAFE: Unsafe = UnsafeHolder.instance
}

/**
 * A node of a linked list that is only appended to (kotlinx's concurrent linked-list node): its
 * next node (or a closed marker) and its previous node.
 */
abstract class LinkedListNode(prev: LinkedListNode?) {
    @Volatile
    @JvmField
    var next: Any? = null

    @Volatile
    @JvmField
    var prev: LinkedListNode? = prev

    /** The next node, or null at the tail or when the list is closed. */
    fun nextNode(): LinkedListNode? = next as? LinkedListNode

    /** Links the previous node to the next one; the tail stays in the list. */
    fun remove() {
        val following = nextNode() ?: return
        val before = prev
        following.prev = before
        before?.next = following
    }

    companion object {
        @JvmField
        val NEXT_OFFSET: Long = UnsafeAccess.UNSAFE.objectFieldOffset(LinkedListNode::class.java.getDeclaredField("next"))
    }
}
