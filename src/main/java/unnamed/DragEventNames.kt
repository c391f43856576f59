package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel

// Compose's drag node as its event loop sees it (BillingCoroutine kind 4): events come through a
// channel; a start event begins a tracked drag, which runs until a stop (UpdateEvent) or a cancel.

/** A drag event. */
interface InputEvent

/** The drag started. */
open class StartEvent : InputEvent

/** The drag stopped (its last event). */
open class UpdateEvent : InputEvent

/** The drag was cancelled; as the DIY editor's cancel event (ViewModelSuspendLambda kind 8) it carries its handler. */
open class CancelEvent @JvmOverloads constructor(@JvmField val handler: Any? = null) : InputEvent

/** The node handling the drag events; each call takes the caller's continuation. */
interface EventProcessor {
    val eventChannel: ReceiveChannel<Any?>?

    /** Runs the block (which takes the function that applies one drag event) as the drag. */
    fun runTracked(block: Any?, continuation: Continuation<Any?>): Any?

    fun onStart(event: StartEvent, continuation: Continuation<Any?>): Any?

    fun onUpdate(event: UpdateEvent, continuation: Continuation<Any?>): Any?

    fun onCancel(continuation: Continuation<Any?>): Any?
}

/** ReceiveChannel.receive, called with the caller's continuation. */
fun <E> ReceiveChannel<E>.receive(continuation: Continuation<Any?>): Any? =
    suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation)

object ScopedBlocks {
    /**
     * The tracked drag: hands each event after the start to applyEvent until a stop or cancel
     * arrives, keeping the latest event in ref.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun trackedBlock(ref: ObjectHolder, processor: EventProcessor, applyEvent: Any?) {
        var event = ref.element
        while (event !is UpdateEvent && event !is CancelEvent) {
            if (event !is StartEvent) {
                (applyEvent as Function1<Any?, Any?>).invoke(event)
            }
            event = processor.eventChannel!!.receive()
            ref.element = event
        }
    }
}
