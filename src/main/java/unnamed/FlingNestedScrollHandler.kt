/*
 * Runs flings and nested-scroll dispatch for one scrollable along a single orientation. fling runs
 * a default-priority scroll through scrollState with a FlingScrollBlock, which shares a LongHolder
 * that starts at the input velocity. The holder's final value is the result, and flinging stays
 * set while the scroll runs. dispatchNestedScroll is the per-step path: the parent's preScroll,
 * then the scrollable's own scrollBy, then the parent's postScroll. Offsets are two floats packed
 * into a Long, x in the high 32 bits and y in the low; toFloatOffset and fromFloatOffset move
 * between that packing and one axis value, and reverseIfNeeded flips the sign when
 * reverseDirection is set.
 */
package unnamed

class FlingNestedScrollHandler(
    var scrollState: ScrollStateHolder,
    var flingSpec: DecayAmountHolder?,
    var scrollConfig: ScrollConfig,
    var orientation: ScrollOrientation,
    var reverseDirection: Boolean,
    var nestedScrollDispatcher: NestedDispatcher,
    val velocityTracker: VelocityTracking
) {
    /**
     * Set at the start of fling and cleared only on normal completion, so a failed scroll leaves
     * it true.
     */
    var flinging = false
    var dispatchSource: Byte = 1
    var animationSpec: ScrollingScope = IdleScrollingScope
    val nestedScrollConnection = FlingNestedScrollConnection(this)
    val flingBehavior = FlingEnabledCheck(this, 27)

    // Label 0 starts the fling, label 1 resumes once the prioritized scroll has finished
    fun fling(velocity: Long, continuation: ContinuationFrame): Any? {
        val frame: FlingContinuation
        // The frame is reused only when it is this method's own frame with the sign bit of its
        // label set, which marks a resume. The bit is cleared before the label is read.
        if (continuation is FlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = FlingContinuation(this, continuation)
        }
        val outcome = frame.result
        val holder: LongHolder
        val handler: FlingNestedScrollHandler
        when (frame.label) {
            0 -> {
                Results.throwOnFailure(outcome)
                // Starts at the input velocity. The block receives the holder and may overwrite
                // it, and its last value is what fling returns.
                holder = LongHolder()
                holder.value = velocity
                flinging = true
                val block = FlingScrollBlock(this, holder, velocity, null)
                // Handler and holder are stored in the frame before label becomes 1, so a resume
                // at label 1 can restore them.
                frame.handler = this
                frame.velocityHolder = holder
                frame.label = 1
                val scrolled = scrollWithPriority(ScrollPriority.Default, block, frame)
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                // On suspension the frame is resumed later at label 1. Otherwise execution falls
                // through to completion immediately.
                if (scrolled === suspended) {
                    return suspended
                }
                handler = this
            }
            1 -> {
                holder = frame.velocityHolder
                handler = frame.handler
                Results.throwOnFailure(outcome)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached on both the synchronous path and the resumed path.
        handler.flinging = false
        return VelocityValue(holder.value)
    }

    fun settle(velocity: Long, canFling: Boolean, continuation: SuspendLambdaBase): Any? {
        val done = UnitValue.INSTANCE
        // When canFling is true nothing settles and Unit is returned at once.
        if (canFling) return done
        // The velocity goes through copyMasked with axis selector 1 for Horizontal and 2 for any
        // other orientation.
        val a2 = VelocityValue.copyMasked(0f, 0f,
            if (this.orientation == ScrollOrientation.Horizontal) 1 else 2, velocity)
        val settleFun = SettleFunction(this, null)
        val b = this.flingSpec
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // flingSpec is used only when it is present and the state can scroll in at least one
        // direction. Otherwise SettleFunction runs directly on the masked velocity.
        if (b != null && (this.scrollState.canScrollForward() || this.scrollState.canScrollBackward())) {
            val outcome = b.dispatch(a2, settleFun, continuation)
            if (outcome === suspended) return outcome
        } else {
            val s = SettleFunction(this, continuation)
            s.velocity = a2
            val outcome = s.invokeSuspend(done)
            if (outcome === suspended) return outcome
        }
        return done
    }

    // Lets the nested scroll parent consume first, scrolls the rest along the orientation, then offers the leftover to the parent
    fun dispatchNestedScroll(scope: ScrollingScope, available: Long, source: Int): Long {
        val node = this.nestedScrollDispatcher.node
        // Without an attached node there is no parent, so preConsumed is 0.
        val parent: NestedNode? = if (node != null && node.isAttached) {
            NodeTree.parentOf(node) as NestedNode?
        } else {
            null
        }
        val preConsumed = if (parent != null) parent.preScroll(available, source) else 0L
        // Example: if available is (0, 30) and the parent pre-consumes (0, 10), remaining is (0,
        // 20).
        val remaining = DecayAmount.minus(available, preConsumed)
        // Remaining is masked to the orientation axis, reversed, reduced to one float and
        // scrolled; the consumed float is repacked and reversed back. Example: vertical, reversed,
        // remaining y 20 gives scrollBy(-20); a consumed -20 returns as (0, 20).
        val consumed = reverseIfNeeded(fromFloatOffset(scope.scrollBy(toFloatOffset(reverseIfNeeded(
            DecayAmount.copyMasked(remaining, 0f, if (this.orientation == ScrollOrientation.Horizontal) 1 else 2))))))
        val left = DecayAmount.minus(remaining, consumed)
        // The node is read afresh after scrollBy instead of reusing parent from before the scroll.
        val postNode = this.nestedScrollDispatcher.node
        val postParent: NestedNode? = if (postNode != null && postNode.isAttached) {
            NodeTree.parentOf(postNode) as NestedNode?
        } else {
            null
        }
        val postConsumed = if (postParent != null) postParent.postScroll(consumed, left, source) else 0L
        // The total is pre-consumed plus own plus post-consumed. In the example above, with a post
        // of 0, that is (0, 30).
        return DecayAmount.plus(DecayAmount.plus(preConsumed, consumed), postConsumed)
    }

    fun toScrollDirection(delta: Float): Float {
        return if (this.reverseDirection) delta * -1f else delta
    }

    fun reverseIfNeeded(d: Long): Long {
        // times(-1f, d) negates both packed components.
        if (this.reverseDirection) return DecayAmount.times(-1f, d)
        return d
    }

    fun scrollWithPriority(priority: ScrollPriority, block: Invokable2, continuation: ContinuationFrame): Any? {
        // Any non-suspended outcome of scroll is reported as Unit.
        val outcome = this.scrollState.scroll(priority, DefaultDragHandler(this, block, null, 4), continuation)
        if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
            return outcome
        }
        return UnitValue.INSTANCE
    }

    // Reads the component of the packed offset that lies along the orientation
    fun toFloatOffset(d: Long): Float {
        // Example: d = 0x3F800000_00000000 reads 1.0f when Horizontal and 0.0f otherwise.
        val raw: Int = if (this.orientation == ScrollOrientation.Horizontal) {
            (d shr 32).toInt()
        } else {
            (d and 0xFFFFFFFFL).toInt()
        }
        return java.lang.Float.intBitsToFloat(raw)
    }

    // Packs the offset into the axis of the orientation, the other axis being zero
    fun fromFloatOffset(offset: Float): Long {
        // Because -0f == 0f, negative zero also returns 0L and loses its sign.
        if (offset == 0f) return 0L
        return if (this.orientation == ScrollOrientation.Horizontal) {
            (java.lang.Float.floatToRawIntBits(offset).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xFFFFFFFFL)
        } else {
            (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(offset).toLong() and 0xFFFFFFFFL)
        }
    }
}
