/*
 * A one-argument suspend lambda that, when invoked, makes a fresh copy of itself and runs it. On
 * its first step the copy builds an AnimationRunBlock from the captured initial and target values,
 * spec, clock and threshold, and hands it to CoroutineScopes.launch. The started flag marks that
 * step, so a later resume only rethrows a failed result and returns Unit.
 */
package unnamed

import unnamed.AnimationRunClock as AnimationCallback


class AnimationRunCoroutine(
    val initialValue: Any?,
    val targetValue: Any?,
    val animationSpec: AnimationController,
    val clock: AnimationCallback,
    val threshold: Float,
    continuation: Continuation?,
) : CoroutineLambda(1, continuation), OneArgFunction {
    /**
     * This is set just before the launch call, so a resume after suspension goes straight to the
     * result check.
     */
    var started: Boolean = false

    override fun invoke(continuation: Any?): Any? {
        val cont = continuation as Continuation
        val clock = clock
        val threshold = threshold
        // Each call to invoke runs on a new instance whose started flag is false. The receiver's
        // own flag is never touched here, so every invocation starts from the beginning.
        return AnimationRunCoroutine(initialValue, targetValue, animationSpec, clock, threshold, cont)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = started
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val threshold = threshold
            val initial = initialValue
            val target = targetValue
            val spec = animationSpec
            val clock = clock
            val block = AnimationRunBlock(initial, target, spec, clock, threshold, null)
            this.started = true
            val outcome = CoroutineScopes.launch(block, this)
            val suspended = CoroutineSignal.COROUTINE_SUSPENDED
            // Only the suspension marker is passed up. Any other launch result is replaced by
            // Unit.
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
