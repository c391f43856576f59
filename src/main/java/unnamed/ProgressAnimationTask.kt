/*
 * Starts one run of an animation on a shared ProgressState. It first overwrites every state field
 * with its constructor values, then either stops at once or marks playback and runs
 * AnimationFrameLoop in a coroutine context picked by mode. The playing flag is cleared on every
 * exit path: an early return, a normal end or an exception.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class ProgressAnimationTask(
    private val owner: ProgressState,
    private val position: Int,
    private val duration: Int,
    private val enabled: Boolean,
    private val fromValue: Float,
    private val target: SliderConfig?,
    private val toValue: Float,
    private val mode: AnimationMode
) : suspend () -> Unit {

    override suspend fun invoke() {
        owner.setIteration(position)
        owner.iterations.value = duration
        owner.reverseOnRepeat.value = enabled
        owner.speed.value = fromValue
        owner.clipSpec.value = null
        owner.composition.value = target
        owner.updateProgress(toValue)
        owner.useFrameRate.value = false
        owner.lastFrameNanos.value = Long.MIN_VALUE
        // With no target the state stays reset and playing stays false.
        if (target == null) {
            owner.setPlaying(false)
            return
        }
        // An infinite speed jumps straight to the end.
        if (fromValue.isInfinite()) {
            owner.updateProgress((owner.endProgress.value as Number).toFloat())
            owner.setPlaying(false)
            owner.setIteration(duration)
            return
        }
        owner.setPlaying(true)
        try {
            // Ordinal 0 runs the loop under NonCancellable, so cancelling the caller does not
            // interrupt it. Ordinal 1 adds nothing to the context and keeps the caller's job.
            val context: CoroutineContext = when (mode.ordinal) {
                0 -> NonCancellable
                1 -> EmptyCoroutineContext
                else -> throw NoWhenBranchMatchedException()
            }
            val parentJob = coroutineContext.job
            withContext(context, AnimationFrameLoop(mode, parentJob, duration, position, owner, null))
            // After withContext returns, ensureActive throws if the caller was cancelled in the
            // meantime. This matters under NonCancellable, where the loop itself ignores that
            // cancellation.
            coroutineContext.ensureActive()
        } finally {
            owner.setPlaying(false)
        }
    }
}
