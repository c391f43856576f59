package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.Modifier

/** Foundation's scroll priority under the tree's name. */
typealias ScrollPriority = androidx.compose.foundation.MutatePriority

/** Foundation's scroll orientation under the tree's name. */
typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation

/** The state a fling scrolls: whether it can go on either way, and a scroll at a priority. */
interface ScrollStateHolder {
    fun canScrollForward(): Boolean
    fun canScrollBackward(): Boolean
    fun scroll(priority: ScrollPriority, block: Invokable2, continuation: ContinuationFrame): Any?
}

/** The fling spec that settles a velocity through the given settle step. */
interface DecayAmountHolder {
    fun dispatch(velocity: Long, block: SettleFunction, continuation: SuspendLambdaBase): Any?
}

/** The scroll configuration the handler keeps. */
interface ScrollConfig

/** The velocity tracker the handler keeps. */
interface VelocityTracking

/** A scroll scope of foundation's, as the handler's scroll calls take it. */
interface ScrollingScope : ScrollScope

/** The scroll scope the handler starts with. */
object IdleScrollingScope : ScrollingScope {
    // Placeholder: its body is in no file.
    override fun scrollBy(pixels: Float): Float = pixels
}

/** A nested scroll parent: what it consumes before and after a scroll of packed offsets. */
interface NestedNode {
    fun preScroll(available: Long, source: Int): Long
    fun postScroll(consumed: Long, available: Long, source: Int): Long
}

/** The nested scroll dispatcher of the handler: the node it is attached to, if any. */
class NestedDispatcher {
    @JvmField
    var node: Modifier.Node? = null
}

object NodeTree {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun parentOf(node: Modifier.Node): Any? = null
}

/** The handler's nested scroll connection. */
// Placeholder: its body is in no file.
class FlingNestedScrollConnection(@JvmField val handler: FlingNestedScrollHandler)

/** Whether the handler may fling now. */
class FlingEnabledCheck(@JvmField val handler: FlingNestedScrollHandler, @JvmField val kind: Int) : () -> Any? {
    // Placeholder: its body is in no file.
    override fun invoke(): Any? = false
}

/** The continuation of FlingNestedScrollHandler.fling: resumes the call with the sign bit set. */
class FlingContinuation(
    @JvmField val owner: FlingNestedScrollHandler,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : BaseContinuation(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    lateinit var handler: FlingNestedScrollHandler
    lateinit var velocityHolder: LongHolder

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.fling(0L, this)
    }
}

/** A packed velocity the fling changes as it runs. */
class LongHolder {
    @JvmField
    var value: Long = 0L
}

/** The fling run at the given priority with the velocity holder. */
class FlingScrollBlock(
    @JvmField val handler: FlingNestedScrollHandler,
    @JvmField val holder: LongHolder,
    @JvmField val velocity: Long,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : Invokable2 {
    // Placeholder: its body is in no file.
    override fun invoke(p1: Any?, p2: Any?): Any? = UnitValue.INSTANCE
}

/** The scroll step run on the state's scroll scope. */
class DefaultDragHandler(
    @JvmField val handler: FlingNestedScrollHandler,
    @JvmField val block: Invokable2,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Int,
) : Invokable2 {
    // Placeholder: its body is in no file.
    override fun invoke(p1: Any?, p2: Any?): Any? = UnitValue.INSTANCE
}

/** The settle step of FlingNestedScrollHandler.settle over a packed velocity. */
class SettleFunction(
    @JvmField val handler: FlingNestedScrollHandler,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : BaseContinuation(completion) {
    @JvmField var velocity: Long = 0L

    // Placeholder: its body is in no file.
    override fun invokeSuspend(result: Any?): Any? = UnitValue.INSTANCE
}

/** A packed velocity: x in the high 32 bits, y in the low 32 bits, as float bits. */
class VelocityValue(@JvmField val packedValue: Long) {
    companion object {
        /** Keeps x (mask 1) or y (mask 2) of the velocity and takes the given value for the other. */
        @JvmStatic
        fun copyMasked(x: Float, y: Float, mask: Int, velocity: Long): Long {
            val newX = if (mask and 1 != 0) Float.fromBits((velocity shr 32).toInt()) else x
            val newY = if (mask and 2 != 0) Float.fromBits(velocity.toInt()) else y
            return packFlingFloats(newX, newY)
        }
    }
}

/** The nested scroll scope a fling scrolls packed offsets through. */
interface n46Holder {
    fun scrollBy(offset: Long, source: Int): Long
}

/** What a fling scrolls by. */
interface FlingScope {
    fun fling(f: Float): Float
}

internal fun packFlingFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
