/*
 * Reduces an array of latest values to one value and emits it to the collector; kind picks the
 * rule: 0 gives true if any Boolean is true, 1 copies the items into a list, 2 and 3 flatten lists
 * into one, and other kinds give the first StatusValue not equal to NONE. invoke makes a fresh
 * instance holding the collector and array, then runs its body once.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ArrayMergeContinuation(
  arity: Int,
  completion: ContinuationHandle?,
  val kind: Byte
) : SuspendLambdaBase(arity, completion), ThreeArgFunction {
  var resumed: Boolean = false
  var collector: ValueCollector? = null
  var sources: Array<Any?>? = null

  override fun invoke(collectorArg: Any?, valuesArg: Any?, completionArg: Any?): Any? {
    val gc = collectorArg as ValueCollector
    val values = valuesArg as Array<Any?>
    val completion = completionArg as ContinuationHandle
    val next = ArrayMergeContinuation(3, completion, kind)
    next.collector = gc
    next.sources = values
    return next.invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    if (resumed) {
      throwOnFailure(result)
    } else {
      throwOnFailure(result)
      val gc = collector!!
      val src = sources!!
      val value: Any? = when (kind.toInt()) {
        0 -> {
          var anyTrue = false
          for (b in src as Array<Boolean>) {
            if (b) { anyTrue = true; break }
          }
          anyTrue
        }
        1 -> IterableExt.toList(ArrayExt.asIterable(src as Array<SourceItem>))
        2, 3 -> ListExt.flatten(ArrayExt.asList(src as Array<List<*>>))
        else -> {
          // First value that differs from the default wins
          var result2: StatusValue? = null
          // For example, [NONE, A, B] gives A, and an all-NONE or empty array gives NONE.
          for (nx in src as Array<StatusValue>) {
            if (nx != StatusValues.NONE) { result2 = nx; break }
          }
          result2 ?: StatusValues.NONE
        }
      }
      // Kinds 0 to 3 drop their references before emitting; other kinds keep them.
      if (kind.toInt() in 0..3) {
        collector = null
        sources = null
      }
      // This is set before emitting, so a resume after suspension only rethrows a failure and
      // returns Unit.
      resumed = true
      if (gc.emit(value, this) == COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    }
    return Unit
  }
}
