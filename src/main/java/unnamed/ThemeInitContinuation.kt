/*
 * Runs one of the owner's service tasks as a coroutine body: syncTask for kind 0, loadTask for any
 * other kind. invoke creates a fresh instance through create and starts it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ThemeInitContinuation(
    val owner: ThemeInitializer,
    completion: ContinuationHandle?,
    val kind: Byte
) : SuspendLambdaBase(2, completion), TwoArgFunction {
  var resumed = false

  override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle =
    ThemeInitContinuation(owner, completion, kind)

  override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
    val scope = scopeArg as LaunchScope
    val completion = completionArg as ContinuationHandle
    return (create(completion, scope) as ThemeInitContinuation).invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    if (resumed) {
      Results.throwOnFailure(result)
    } else {
      Results.throwOnFailure(result)
      val services = owner.services
      // This is set before the task runs, so a resume after suspension only rethrows a failure and
      // finishes.
      resumed = true
      val step: Any? = when (kind.toInt()) {
        0 -> services.syncTask.run(this)
        else -> services.loadTask.run(this)
      }
      if (step == suspended) return suspended
    }
    return Unit
  }
}
