package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

// The receivers and captured values of ContinuationTask's bodies whose launchers are not in the
// tree (see README), with only the members those bodies read.

/** Body 1: the preference values copied into the SessionConfig message. */
class PreferenceSnapshot(
    @JvmField val firstEnabled: Boolean,
    @JvmField val secondEnabled: Boolean,
    @JvmField val firstCount: Int,
    @JvmField val secondCount: Int,
    @JvmField val thirdEnabled: Boolean
)

/** Body 3: the slot of the running animation's job; a new run replaces it. */
class ProgressAnimator {
    @JvmField val pendingJob = AtomicReference<Job?>(null)
}

/** Body 14: the owner whose scope the body runs in. */
class TaskOwner

/** Body 16: a sticker download's request, with the event flow its events go to. */
class StickerRequest(@JvmField val channel: MutableSharedFlow<Any?>)

/** Body 16: a sticker download's state: success (with its data), empty or pending. */
interface TransformState

class TransformSuccess(@JvmField val data: Any?) : TransformState

object TransformEmpty : TransformState

object TransformPending : TransformState

/** Body 16: the events sent for a download's states. */
class SuccessEvent(@JvmField val data: Any?)

object EmptyEvent

object PendingEvent

object DoneEvent

/** Body 23: a sticker pack's state: its label and whether it is selected. */
class StickerPackState(@JvmField val label: String, @JvmField val isSelected: Boolean)

/** Body 27: the text input's flows: the selected theme, the input and the text switches. */
class TextInputStateHolder {
    @JvmField val selectionFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    @JvmField val inputFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    @JvmField val textFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
}

/** Body 20's captured collector. */
interface FlowCollectorArg : FlowCollector<Any?>

/** Body 10's receiver: a palette request. */
class PaletteRequest

/** Body 25's receiver: a completed settings value. */
class CompleteEvent

/**
 * Body 20's work, run by ResultWrapper kind 15 as a flow { } block: collects the source flow into
 * the block's collector.
 */
class CollectFlow(
    @JvmField val source: FlowSource,
    @JvmField val collector: FlowCollectorArg?,
    completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val block: suspend () -> Unit = { source.collect(receiver as FlowCollector<Any?>) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/**
 * Background-image and settings blocks run by ResultWrapper kind 15 as flow { } blocks (kinds 9
 * and 15, from ContinuationTask bodies 10 and 25), by the DIY theme view model (kind 3) or launched
 * by ContinuationTask body 24 (kind 6, over the effect settings' AdConfigHolder) and by the
 * background tab's AdRepository (kind 4). Kind 3 loads
 * the editor's theme (DiyThemeViewModel.loadTheme with the themeId and typeId); the other bodies
 * are not in the tree: each ends without emitting.
 */
class BackgroundImageSuspendTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) :
        this(first, second, null, completion, kind.toInt())

    /** Kind 6: the effect settings' block that ContinuationTask body 24 launches on the view model's scope. */
    constructor(kind: Byte, completion: Continuation<Any?>?, first: Any?) : this(first, null, null, completion, kind.toInt())

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        if (kind != 3) return Unit
        val block: suspend () -> Unit = { (third as DiyThemeViewModel).loadTheme(first as Int?, second as Int?) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Body 13: the product whose purchase state is logged. */
class ProductSku(@JvmField val sku: String?)

/**
 * Body 5 (the GIF SDK's own, on Fresco): the GIF view's listener registry, the listener handed to
 * each of its subscribers and the subscribers.
 */
class GifListenerRegistry {
    @JvmField var listener: Any? = null
    @JvmField val listeners: MutableSet<Subscriber> = LinkedHashSet()
}

/** Body 5: the GIF view's request listener. */
interface GifRequestListener

/**
 * A callback holder picked by kind: 7 (ContinuationTask body 5) holds Fresco's image pipeline and
 * the GIF view's request listener; its body is not in the tree.
 */
class ConfigurableCallbackHolder(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte)
