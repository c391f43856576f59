/*
 * Two suspend lambdas share one class, chosen by variant. Variant 0 takes a float and packs it as
 * the y half of an offset with x set to zero. It passes that offset to the node's scroll-by-offset
 * semantics action and returns the y half of the offset the action returns. Variant 1 divides the
 * value by 100 and hands it to SpeedControls.setSpeed for the handler. The resumed flag separates
 * the first run from a resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

class FloatValueAnimator private constructor(
  val variant: Byte,
  val owner: Any?,
  var value: Float,
  completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), BinaryFunction {

  /**
   * Set just before the only suspending call, so a resume skips straight to reading the result.
   */
  var resumed: Boolean = false

  constructor(handler: SubscriptionHandler, value: Float, completion: CoroutineContinuation?) : this(1, handler, value, completion)

  /**
   * Variant 0 takes its float from the argument. Variant 1 ignores the argument and copies this
   * instance's value.
   */
  override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
    when (variant.toInt()) {
      0 -> {
        val animator = FloatValueAnimator(owner as ScrollByOffsetHost, completion)
        animator.value = (value as Number).toFloat()
        return animator
      }
      else -> return FloatValueAnimator(owner as SubscriptionHandler, this.value, completion)
    }
  }

  override fun invoke(first: Any?, second: Any?): Any? {
    val unit = UnitValue.INSTANCE
    when (variant.toInt()) {
      0 -> {
        val floatValue = (first as Number).toFloat()
        return (create(second as CoroutineContinuation, floatValue) as FloatValueAnimator).invokeSuspend(unit)
      }
      else -> {
        val scope = first as ScopeHandle
        return (create(second as CoroutineContinuation, scope) as FloatValueAnimator).invokeSuspend(unit)
      }
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
    var outcome = result
    when (variant.toInt()) {
      0 -> {
        val host = owner as ScrollByOffsetHost
        val z = resumed
        if (z) {
          if (!z) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(outcome)
        } else {
          ResultChecks.throwOnFailure(outcome)
          val f = value
          val config = host.node.config
          val key = ActionKeys.scrollByOffset
          // A missing action is treated as an error, not a no-op.
          val action = config.props.get(key) as Function2<Any?, Any?, Any?>?
          if (action == null) {
            throw Exceptions.newIllegalState("Required value was null.")
          }
          val axis = host.node.config.require(androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange) as AxisInfo
          // Packs (0, f) into one long: x in the high 32 bits, y in the low 32 bits.
          val packed = (0.0f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL)
          val offset = PackedOffset(packed)
          resumed = true
          outcome = action.invoke(offset, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        // Reads the low 32 bits back as a float, which is the y component. For example, a packed
        // value whose low half is 0x41480000 gives 12.5.
        return Float.fromBits(((outcome as PackedOffset).packed and 0xffffffffL).toInt())
      }
      else -> {
        val z = resumed
        val unit = UnitValue.INSTANCE
        if (z) {
          if (!z) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(outcome)
        } else {
          ResultChecks.throwOnFailure(outcome)
          val handler = owner as SubscriptionHandler
          // For example, a value of 150 becomes a speed of 1.5.
          val speed = SpeedValue(value / 100.0f)
          resumed = true
          SpeedControls.setSpeed(handler, speed)
          if (unit === suspended) {
            return suspended
          }
        }
        return unit
      }
    }
  }

  constructor(host: ScrollByOffsetHost, completion: CoroutineContinuation?) : this(0, host, 0.0f, completion)
}
