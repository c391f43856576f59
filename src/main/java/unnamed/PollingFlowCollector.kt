/*
 * A restricted suspend lambda that pulls values from source.next() and yields each one to the
 * YieldScope passed to invoke, suspending after every yield. The collector, pendingValue and
 * resumed fields carry the loop across those suspensions.
 */
package unnamed

class PollingFlowCollector(
  val source: DefaultScopeProvider,
  completion: CoroutineContinuation?,
) : RestrictedSuspendLambdaBase(2, completion), BinaryFunction {

  var resumed: Boolean = false
  var collector: Any? = null
  /**
   * The last value yielded. On resume, a null here ends the run; otherwise pulling continues.
   */
  var pendingValue: Any? = null

  override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
    val next = PollingFlowCollector(source, completion)
    next.collector = value
    return next
  }

  override fun invoke(first: Any?, second: Any?): Any? {
    val scope = first as YieldScope
    return (create(second as CoroutineContinuation, scope) as PollingFlowCollector).invokeSuspend(UnitValue.INSTANCE)
  }

  // Yields each value of the source until it returns null.
  override fun invokeSuspend(result: Any?): Any? {
    val z = resumed
    val scope: YieldScope
    if (z) {
      if (!z) {
        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      val previous = pendingValue
      scope = collector as YieldScope
      ResultChecks.throwOnFailure(result)
      if (previous == null) {
        return UnitValue.INSTANCE
      }
    } else {
      ResultChecks.throwOnFailure(result)
      scope = collector as YieldScope
    }
    while (true) {
      val next = source.next()
      if (next != null) {
        collector = scope
        pendingValue = next
        resumed = true
        // The result of yieldValue is not used. After each yield the method reports suspension,
        // and the next resume re-enters the loop.
        scope.yieldValue(this, next)
        return SuspendMarker.COROUTINE_SUSPENDED
      }
      break
    }
    return UnitValue.INSTANCE
  }
}
