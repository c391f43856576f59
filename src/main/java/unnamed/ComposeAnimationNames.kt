package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Compose's animation loops under the tree's names: an infinite transition's frame loop
// (BillingCoroutine kind 6) and a seekable transition's move to a target (kind 7).

/** The animation scale of a coroutine context (1 unless the context sets one). */
internal fun CoroutineContext.durationScale(): Float = this[MotionDurationScale]?.scaleFactor ?: 1f

/** What a frame drives: its animations at a frame time, under an animation scale. */
interface FrameTarget {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

/** A frame time that replaces the clock's (the tooling's override), when set. */
typealias FrameSettings = State<State<Long>?>

/** One frame of the loop (tag 2): the scale of the scope's context is kept in scale. */
class FrameBlock(
    @JvmField val target: FrameTarget,
    @JvmField val settings: FrameSettings,
    @JvmField val scale: FloatHolder?,
    @JvmField val scope: CoroutineScope?,
    @JvmField val tag: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val time = settings.value?.value ?: frameTimeNanos
        scale!!.element = scope!!.coroutineContext.durationScale()
        target.onFrame(time, scale.element)
    }
}

/** withFrameNanos, called with the caller's continuation. */
object FrameClock {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withFrame(block: Any?, continuation: Continuation<Any?>): Any? =
        suspend { withFrameNanos(block as (Long) -> Any?) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Reads the animation scale of a scope's context (tag 27). */
class ScopeProbe(@JvmField val scope: CoroutineScope?, @JvmField val tag: Int) : () -> Any? {
    override fun invoke(): Any? = scope!!.coroutineContext.durationScale()
}

/** snapshotFlow's body: emits the probe's value each time the state it reads changes. */
class SnapshotSource(@JvmField val probe: () -> Any?, completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, continuation: Any?): Any? =
        suspend { snapshotFlow(probe).collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** flow { block(this) }: a cold flow whose block gets the collector (tag 15). */
class FlowWrapper(@JvmField val block: Any?, @JvmField val tag: Int) : Flow<Any?> by flow({ callSuspend(block, this) })

/** The wait for an animation scale above 0. */
class ResumeCheck(arity: Int, completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scale: Any?, continuation: Any?): Any? = (scale as Float) > 0f
}

/** A transition between targets that can stand part way (its progress), moved one at a time. */
class SeekableTransition(
    @JvmField val targetValue: MutableState<Any?>,
    @JvmField val progress: MutableFloatState,
    @JvmField val durationState: DurationState?,
) {
    @JvmField
    val mutex = MutatorMutex()
}

typealias TransitionTarget = Any

fun MutableFloatState.current(): Float = floatValue

/** The transition's total duration. */
class DurationState(@JvmField val durationNanos: State<Long>)

/** MutatorMutex.mutate, called with the caller's continuation. */
object ExclusiveRunner {
    @JvmStatic
    fun run(mutex: MutatorMutex, block: Any?, continuation: Continuation<Any?>): Any? =
        suspend { mutex.mutate { callSuspend(block, null) } }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Moves the transition to a new target: the progress runs from 0 to 1 over its duration. */
class TransitionBlock(
    @JvmField val durationState: DurationState,
    @JvmField val transition: SeekableTransition,
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?, continuation: Any?): Any? = suspend {
        transition.targetValue.value = target
        transition.progress.floatValue = 0f
        val millis = (durationState.durationNanos.value / 1000000L).toInt()
        androidx.compose.animation.core.animate(0f, 1f, 0f, tween(millis)) { value, _ -> transition.progress.floatValue = value }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * Tag 7 writes each animated value to the transition's progress; tag 1 (SuspendTask kind 20, an
 * Animatable's block) tells the listener each value of the animated offset.
 */
class ProgressUpdater(
    @JvmField val scope: CoroutineScope?,
    @JvmField val transition: SeekableTransition?,
    @JvmField val target: Any?,
    @JvmField val tag: Int,
) : (Float, Float) -> Unit, (androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>) -> Unit {
    @JvmField
    var listener: ValueListener? = null

    constructor(listener: ValueListener, state: Any?, tag: Int) : this(null, null, state, tag) {
        this.listener = listener
    }

    override fun invoke(value: Float, velocity: Float) {
        transition!!.progress.floatValue = value
    }

    override fun invoke(animatable: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>) {
        listener!!.onValue(animatable.value)
    }
}

/** tween(durationMillis) (the mask leaves the delay and easing at their defaults). */
object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, mask: Int, easing: Any?): AnimationSpec<Float> = tween(durationMillis)
}

/** Compose's animate(initial, target, animationSpec, block), called with the caller's continuation. */
object Animations {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animate(initialValue: Float, targetValue: Float, spec: AnimationSpec<Float>, block: Any?, continuation: Continuation<Any?>, mask: Int): Any? =
        suspend { androidx.compose.animation.core.animate(initialValue, targetValue, 0f, spec, block as (Float, Float) -> Unit) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** State.value as Java reads it. */
fun <T> State<T>.getValue(): T = value
