package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.CoroutineContext

// The owners MultiStepSuspendLambda's arities run (their classes are in no file).

/** Arity 0's startup: prepared, then started. */
interface StartupSequence {
    suspend fun prepare()

    suspend fun start()
}

/** Arity 1's frame driver: the trigger it waits on between frames and its frame listener. */
interface FrameDriver {
    val trigger: FrameTrigger?
    val frameListener: Any?
}

/** What a frame driver waits on. */
interface FrameTrigger {
    suspend fun await()
}

/** The listener told of each frame. */
interface FrameListenerImpl {
    fun onFrame()
}

/** The action a frame driver's frame runs. */
object FrameAction

/** The frame callback running the action; kind 1. */
class FrameCallbackLambda(@JvmField val action: Any?, @JvmField val kind: Int) : (Long) -> Unit {
    // Placeholder: its body is in no file.
    override fun invoke(frameTimeNanos: Long) {}
}

/** The context's frame clock (Compose's). */
fun FrameClocks.of(context: CoroutineContext): MonotonicFrameClock = clockFor(context)

/** The frame clock's next frame, handed to the callback. */
suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** Arity 2's model: told when the delayed start is done. */
interface DelayedStartModel {
    val done: DoneSignal
}

/** Where a model is told it is done. */
interface DoneSignal {
    fun offer(value: Any?): Boolean
}

/** Arity 3's model: enabled or disabled. */
interface ToggleModel {
    val isEnabled: Boolean

    fun enable()

    fun disable()
}

/** Arity 4's model of a transition. */
interface TransitionModel

/** The other arities' model of a load. */
interface LoadingModel

/** Arity 5's pointer-input node: Compose's pointer input scope with its event handler. */
interface PointerInputNode : PointerInputScope {
    val eventHandler: PointerInputEventHandler
}

/** The intents MultiStepSuspendLambda dispatches to its models. */
object PrepareIntent
object ShowIntent
object EnterIntent
object ExitIntent
object LoadIntent
object RefreshIntent

object IntentDispatcher {
    /** Hands the intent to the model. */
    @JvmStatic
    // Placeholder: its body is in no file.
    fun dispatch(model: Any?, intent: Any?) {}
}
