/*
 * Animates a pager so the item at index comes into place, with an extra scrollOffset in pixels.
 * invoke clones the coroutine through create, which keeps the scroll scope in scroll, and then
 * runs invokeSuspend once. That first run records the request and may snap nearer the target. It
 * then turns the item distance into pixels clamped to the scroll bounds, and animates from 0 to
 * that distance with density's spec, each frame going to a ScrollStepper over the scope. A
 * resumption after suspension only rethrows a failure and finishes.
 */
package unnamed

import kotlin.math.abs

/**
 * Scrolls [state] to the item at [index], offset by [scrollOffset], animating with [density].
 */

class AnimateScrollToItemCoroutine(
    @JvmField val state: PagerScrollState,
    @JvmField val index: Int,
    @JvmField val scrollOffset: Float,
    @JvmField val density: AnimationSpecProvider,
    originalSuspendableLambda: CoroutineContinuation
) : SuspendingLambda(2, originalSuspendableLambda), TwoArgCallable {
    /**
     * Set before the animation starts, so the resumption after suspension skips the setup and
     * completes.
     */
    @JvmField
    var started: Boolean = false
    /**
     * Scope handed to create; read once, on the first run.
     */
    @JvmField
    var scroll: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        if (this.started) {
            ResultChecks.throwOnFailure(result)
            return UnitResult.INSTANCE
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = this.scroll as ScrollScopeHandle
            val stepper = ScrollStepper(scope, state)
            this.started = true
            val requested = state.resolveIndex(index)
            state.scrollRequests.onRequested(requested)
            // True when the scroll goes forward.
            val z = index > state.firstVisibleIndex
            val ix = ListAccess.lastOf(state.layoutInfo().visibleItems) as VisibleItem
            // For example, first visible 10 and last visible 13 give 4.
            val visibleItemsCount =
                ix.index - state.firstVisibleIndex + 1
            // When the target is far outside the visible range, jump next to it before animating
            if ((z && index > (ListAccess.lastOf(state.layoutInfo().visibleItems) as VisibleItem).index ||
                        !z && index < state.firstVisibleIndex) &&
                abs(index - state.firstVisibleIndex) >= 3
            ) {
                // The snap target stays at the first visible index unless one screen short of the
                // target is further along. For example, index 30 from first 10 with count 4 snaps
                // to 26, while going back to index 2 from 20 snaps to 6.
                var another = state.firstVisibleIndex
                if (z) {
                    val candidate = index - visibleItemsCount
                    if (candidate >= another) {
                        another = candidate
                    }
                } else {
                    val candidate = visibleItemsCount + index
                    if (candidate <= another) {
                        another = candidate
                    }
                }
                state.snapTo(another, 0.0f / state.itemSize(), true)
            }
            val index1 = index - state.currentIndex()
            // Pixels left to travel: with item size 100, four items to go and a 0.25 offset
            // fraction, 400 - 25 = 375.
            val otherTarget = Rounding.round(
                state.itemSize() * index1 - state.offsetFraction() * state.itemSize() + 0.0f
            )
            // Clamped so the end stays within the min and max scroll offset. For example, offset
            // 1000, distance 375 and max 1200 leave 200 before scrollOffset is added.
            val otherAnimation = (RangeUtils.coerceIn(
                ScrollPositions.currentOffset(state) + otherTarget,
                state.minScrollOffset,
                state.maxScrollOffset
            ) - ScrollPositions.currentOffset(state)).toInt() + scrollOffset
            val vector2 = PreviousValueRef()
            val op = AnimationStepLambda(vector2, stepper, 18)
            val animation = CoroutineHelpers.animateValue(0.0f, otherAnimation, density, op, this, 4)
            val suspended = CoroutineSignal.COROUTINE_SUSPENDED
            // On suspension, invokeSuspend runs again later with started already true.
            if (animation == suspended) {
                return suspended
            }
            return UnitResult.INSTANCE
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScrollScopeHandle
        val create = create(p2 as CoroutineContinuation, scope) as AnimateScrollToItemCoroutine
        return create.invokeSuspend(UnitResult.INSTANCE)
    }

    /**
     * Copies the arguments with the new continuation; p2 becomes the scope.
     */
    override fun create(oz: CoroutineContinuation, p2: Any?): CoroutineContinuation {
        val l = AnimateScrollToItemCoroutine(
            state = state,
            index = index,
            scrollOffset = scrollOffset,
            density = density,
            originalSuspendableLambda = oz
        )
        l.scroll = p2
        return l
    }
}
