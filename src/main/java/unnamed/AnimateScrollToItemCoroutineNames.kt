package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/** The scroll scope AnimateScrollToItemCoroutine scrolls in (Compose's). */
typealias ScrollScopeHandle = ScrollScope

/**
 * The pager state AnimateScrollToItemCoroutine scrolls: its first visible item, its requests'
 * listener, its scroll bounds and layout, its item size, current item and offset, and its snap.
 */
interface PagerScrollState {
    val firstVisibleIndex: Int
    val scrollRequests: ScrollRequestListener
    val minScrollOffset: Long
    val maxScrollOffset: Long

    fun resolveIndex(index: Int): Int

    fun layoutInfo(): PagerLayoutView

    fun snapTo(index: Int, offsetFraction: Float, forceRemeasure: Boolean)

    fun itemSize(): Int

    fun currentIndex(): Int

    fun offsetFraction(): Float
}

/** Told of each requested scroll target. */
interface ScrollRequestListener {
    fun onRequested(index: Int)
}

/** The pager's layout: its visible items. */
interface PagerLayoutView {
    val visibleItems: List<Any?>
}

/** A visible item of the pager: its index. */
interface VisibleItem {
    val index: Int
}

/** The scroll scope and state AnimateScrollToItemCoroutine's animation steps scroll with. */
class ScrollStepper(@JvmField val scope: ScrollScopeHandle, @JvmField val state: PagerScrollState)

/** The animation's value at its previous step. */
class PreviousValueRef {
    @JvmField
    var value: Float = 0f
}

/** AnimateScrollToItemCoroutine's step of the animation (value and velocity); kind 18. */
class AnimationStepLambda(
    @JvmField val previous: PreviousValueRef,
    @JvmField val stepper: ScrollStepper,
    @JvmField val kind: Int,
) : (Float, Float) -> Unit {
    // Placeholder: its body is in no file.
    override fun invoke(value: Float, velocity: Float) {}
}

object ListAccess {
    /** The list's last element. */
    @JvmStatic
    fun lastOf(list: List<Any?>): Any? = list.last()
}

object Rounding {
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}

object ScrollPositions {
    /** The pager's scroll offset from its start. */
    @JvmStatic
    // Placeholder: its body is in no file.
    fun currentOffset(state: PagerScrollState): Long = 0L
}

/** The value kept within the bounds. */
fun RangeUtils.coerceIn(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

/**
 * Compose's animate from the initial to the target value with the spec, each step handed to the
 * block, with the caller's continuation (the mask is the call's default-argument mask).
 */
fun CoroutineHelpers.animateValue(
    initial: Float,
    target: Float,
    spec: AnimationSpec<Float>,
    block: (Float, Float) -> Unit,
    continuation: Continuation<Any?>,
    mask: Int,
): Any? = suspend { animate(initial, target, 0f, spec, block) }.startCoroutineUninterceptedOrReturn(continuation)
