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
