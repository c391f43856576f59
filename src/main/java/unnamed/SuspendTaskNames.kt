package unnamed

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Names of SuspendTask's and UiTaskCoroutine's bodies that are not written elsewhere.

/** The standard library's boolean cell (Ref.BooleanRef), as the asset listeners take it. */
typealias BoolHolder = kotlin.jvm.internal.Ref.BooleanRef

/**
 * The close action of an asset pack fetch (SuspendTask kinds 28 and 29): the listener leaves the
 * asset pack manager. Kind 14 takes the theme installer, kind 15 the sticker pack manager.
 */
class RemoveListenerAction(
    private val source: Any?,
    private val listener: AssetPackStateUpdateListener,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val packs = if (kind == 14) (source as ThemeAssetsInstaller).packStore else source as PackManager
        packs.manager.unregisterListener(listener)
        return Unit
    }
}

/** Kind 27: collects the source and sends each value into the producer (lifecycle's flowWithLifecycle). */
class ForwardBlock(
    private val source: Flow<Any?>,
    private val producer: kotlinx.coroutines.channels.ProducerScope<Any?>,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.collect { producer.send(it) }
    }
}

/** A flow whose body is one of the tree's blocks, run with the collector (kotlinx's flow { }). */
fun BlockFlow(block: Any?, kind: Int): Flow<Any?> = flow { callSuspend(block, this) }

// Library types of SuspendTask's bodies under its names.

/** A flow collector (the target a body emits into). */
typealias EmitTarget = kotlinx.coroutines.flow.FlowCollector<Any?>

/** A channel flow, which kind 2 turns into a channel owned by the scope (Flow.produceIn). */
typealias ChannelFlowSource = Flow<Any?>

/** Compose's MutableState of any value (kinds 4 and 26 store a loaded value in it). */
typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>

/** concurrent-futures' completer of a future (kind 21 settles it with the block's outcome). */
typealias FutureCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>

/** Kind 10's forwarder: each value of the source is sent into the producer. */
class ProducerForwarder(
    private val producer: kotlinx.coroutines.channels.ProducerScope<Any?>,
    private val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        producer.send(value)
    }
}

// The kinds' own types: only the members the bodies call.

/** Kind 3: released once the collection ends, however it ends. */
interface ReleaseHandle {
    fun release()
}

/** Kind 4: a load that may suspend. */
interface ValueRequest {
    fun load(continuation: Continuation<Any?>): Any?
}

object ValueLoaders {
    @JvmStatic
    fun load(request: ValueRequest, continuation: Continuation<Any?>): Any? = request.load(continuation)
}

/** Kind 26: a load that may suspend. */
interface AsyncLoader {
    fun load(continuation: Continuation<Any?>): Any?
}

/** Kind 10: the subscription's active flag (an AtomicBoolean), cleared when the collection ends. */
interface SubscriptionState {
    val active: Any?
}

/** Kind 11: an operator that collects into the target within the scope. */
interface FlowProducerOp {
    fun collectInto(scope: CoroutineScope, target: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation<Any?>): Any?
}

/** Kind 13: a mutation run on its input, then the optional done callback. */
interface MutationRunner {
    fun run(input: MutationInput, continuation: Continuation<Any?>): Any?
}

interface MutationInput

interface DoneCallback {
    fun onDone()
}

// Kinds 0-13 of SuspendTask whose receivers are not in the tree (nothing constructs these kinds):
// their types carry the members the bodies read; blocks whose bodies are not in the tree throw.

// Kind 0: a pointer scope's snapshot of a state's value.
interface PointerScope

interface ValueState {
    val value: Any?
}

/** Reads the state's value (snapshotFlow's probe). */
class StateValueProvider(private val state: ValueState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

// Kind 1: Compose's bring-into-view queue of a scrolling container.
interface ScrollRequester {
    val scroller: BringIntoViewScroller
}

interface BringIntoViewScroller {
    val viewportSize: Any?
    val requestQueue: BringIntoViewQueue
    val isAnimating: Boolean

    fun isVisible(bounds: RectBox, viewportSize: Any?): Boolean

    fun launchAnimation()
}

interface BringIntoViewQueue {
    val requests: Any?
}

interface RectBox {
    fun intersect(other: RectBox): RectBox
}

interface PositionSource

interface BoundsProvider

interface RequestVector {
    val size: Int
    val content: Array<Any?>

    fun add(index: Int, element: Any?)
}

/** The bounds of the child to bring into view (its computation is not in the tree). */
class BoundsCalculator(
    @JvmField val requester: ScrollRequester,
    @JvmField val position: PositionSource,
    @JvmField val bounds: BoundsProvider,
) {
    fun compute(): Any? = throw UnsupportedOperationException("BoundsCalculator: its body is not in the tree")
}

/** kotlinx's cancellable continuation of one request (internal in the served library). */
class CancellableTask(@JvmField val mode: Int, @JvmField val delegate: kotlin.coroutines.Continuation<Any?>) {
    fun initCancellability() {}

    fun resumeValue(value: Any?): Unit = throw UnsupportedOperationException("CancellableTask is kotlinx's internal CancellableContinuationImpl")

    fun onCancellation(handler: Any?): Unit = throw UnsupportedOperationException("CancellableTask is kotlinx's internal CancellableContinuationImpl")

    fun getResult(): Any? = throw UnsupportedOperationException("CancellableTask is kotlinx's internal CancellableContinuationImpl")

    fun cancel(cause: Throwable?): Boolean = throw UnsupportedOperationException("CancellableTask is kotlinx's internal CancellableContinuationImpl")
}

class ViewRequest(@JvmField val bounds: BoundsCalculator, @JvmField val continuation: CancellableTask)

/** Kinds 15 (a request leaves the queue when cancelled) and 20; their bodies are not in the tree. */
class CallbackAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?): Unit = throw UnsupportedOperationException("CallbackAction kind $kind: its body is not in the tree")
}

// Kind 5: a task on the IO dispatcher, then the completion callback.
interface CompletionCallback

class ContextTask(
    @JvmField val context: android.content.Context,
    @JvmField val flag: Boolean,
    @JvmField val name: String,
    completion: Continuation<Any?>?,
    @JvmField val callback: CompletionCallback,
    @JvmField val extra: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException("ContextTask: its body is not in the tree")
}

// Kind 6: DataStore's update queue (internal in the served library, which runs it itself).
interface RequestProcessor {
    val stateSource: ProcessStateSource
    val queue: ProcessQueue
}

interface ProcessStateSource {
    fun currentState(): ProcessState
}

interface ProcessQueue {
    val messages: Any?
    val activeCount: Any?
    val scope: Any?
}

interface ProcessState

interface WrappedState : ProcessState {
    val value: Any?
}

class UnwrappedState(@JvmField val value: Any?) : ProcessState

class ProcessRequest(
    @JvmField val transform: Any?,
    @JvmField val ack: Any?,
    @JvmField val lastState: ProcessState,
    @JvmField val callerContext: kotlin.coroutines.CoroutineContext,
)

interface CounterHolder {
    val counter: Any?
}

class ConsumeLoop(@JvmField val kind: Int, completion: Continuation<Any?>?, @JvmField val queue: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException("ConsumeLoop: its body is not in the tree")
}

// Kinds 7, 8: a gesture controller's pointer loop.
interface GestureController {
    val activeState: androidx.compose.runtime.MutableState<Boolean>
    val pointerHandler: Any?
    val config: Any?
}

interface PointerEvents

class PointerLoop(
    @JvmField val events: PointerEvents,
    @JvmField val handler: Any?,
    @JvmField val task: Any?,
    @JvmField val config: Any?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException("PointerLoop: its body is not in the tree")
}

// Kind 9: the target the block's callback action is bound to.
interface CollectorTarget
