/*
 * Holds several unrelated suspend actions in one class and picks one by the arity byte given at
 * construction. Each branch casts argN to the type it needs, so a mismatched pairing throws
 * ClassCastException when invoked. The scope argument is ignored. The frame branch loops forever
 * and ends only when its coroutine is cancelled.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MultiStepSuspendLambda(
    private val arity: Byte,
    private val argN: Any,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        when (arity) {
            0.toByte() -> (argN as StartupSequence).let {
                it.prepare()
                // prepare must complete before start is called.
                it.start()
            }
            1.toByte() -> (argN as FrameDriver).let {
                // When a trigger is present, the first trigger must fire before any frame is
                // awaited.
                it.trigger?.await()
                // Runs the frame listener on the next frame each time the trigger fires
                while (true) {
                    // With no listener and a trigger, no frame is awaited and the loop waits on
                    // the trigger. With neither, the loop still waits for the next frame.
                    if (it.frameListener != null) {
                        FrameClocks.of(coroutineContext).withFrame(FrameCallbackLambda(FrameAction, 1))
                        (it.frameListener as FrameListenerImpl?)?.onFrame()
                    } else if (it.trigger == null) {
                        FrameClocks.of(coroutineContext).withFrame(FrameCallbackLambda(FrameAction, 1))
                    }
                    it.trigger?.await()
                }
            }
            2.toByte() -> (argN as DelayedStartModel).let {
                // If the coroutine is cancelled during this 100 ms wait, neither intent is
                // dispatched and done is never signalled.
                delay(100L)
                IntentDispatcher.dispatch(it, PrepareIntent)
                IntentDispatcher.dispatch(it, ShowIntent)
                // Completion is signalled only after both dispatches have returned.
                it.done.offer(Unit)
            }
            3.toByte() -> (argN as ToggleModel).let {
                if (!it.isEnabled) it.enable() else it.disable()
            }
            4.toByte() -> (argN as TransitionModel).let { cv ->
                IntentDispatcher.dispatch(cv, EnterIntent)
                IntentDispatcher.dispatch(cv, ExitIntent)
            }
            5.toByte() -> (argN as PointerInputNode).let { node ->
                val handler: PointerInputEventHandler = node.eventHandler
                // with makes the handler the receiver, so node is passed as the PointerInputScope
                // of the handler's invoke, which suspends while the handler runs.
                with(handler) { node.invoke() }
            }
            else -> (argN as LoadingModel).let {
                IntentDispatcher.dispatch(it, LoadIntent)
                IntentDispatcher.dispatch(it, RefreshIntent)
            }
        }
    }
}
