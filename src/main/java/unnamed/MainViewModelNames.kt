package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

// The main view model's pieces as SettingsViewModel2 names them. Its merged blocks' bodies
// (InstallerStateMapper 15, ActionRequestHandler, SyncRequestHandler,
// KeyMapper 13, LoadStateCatcher 1) are not in the tree: each is the plainest
// form its place allows (a value passes as it is, a failure ends the flow quietly).

/**
 * The main view model's base: the one-off events the activity collects (events), what it emits
 * on every resume (resumeEvents), and the banner's readiness (adState).
 */
abstract class SettingsViewModelBase : ViewModel() {
    private val eventChannel = Channel<Any?>(Channel.BUFFERED)
    @JvmField
    val events: Flow<Any?> = eventChannel.receiveAsFlow()

    @JvmField
    val resumeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val adState = BannerReadiness()

    suspend fun sendEvent(event: Any?) {
        eventChannel.send(event)
    }
}

/** Whether the banner has loaded (BannerTaskRunner kind 0 waits for it). */
class BannerReadiness {
    val isReady = MutableStateFlow(false)
}

/** kotlinx.coroutines' receiveAsFlow under the tree's name. */
object FlowConversions {
    fun <T> asFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
}

/** kotlinx.coroutines' stateIn, as a SharedStateFlow. */
object FlowSharing {
    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): SharedStateFlow =
        SharedStateFlow(flow.stateIn(scope, started, initialValue))
}

typealias WhileSubscribedPolicy = SharingStrategy

/** kotlinx.coroutines' SharingStarted under the tree's names. */
object SharingPolicies {
    val EAGER: SharingStarted = SharingStarted.Eagerly
    val DEFAULT: SharingStarted = SharingStarted.WhileSubscribed(5000L)
}

/**
 * kotlinx.coroutines' MutableStateFlow as the tree names it (the panels' and holders' states);
 * updateState(expected, new) is the flow's own update: with no expected value it sets the new one.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface ObservableState : MutableStateFlow<Any?> {
    fun updateState(expectedState: Any?, newState: Any?): Boolean =
        if (expectedState == null) {
            value = newState
            true
        } else {
            compareAndSet(expectedState, newState)
        }
}

/** A StateFlow of the view model; flow is the StateFlow itself. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SharedStateFlow(@JvmField val flow: StateFlow<Any?>) : StateFlow<Any?> by flow

/** The view model's view state: TaskRunner's kind (18, the main view state `MainViewState`) as a state flow. */
class ViewStateFactory(@JvmField val owner: Any?, @JvmField val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun create(): Any = SharedStateFlow(TaskRunner(owner, kind.toByte()).invoke() as StateFlow<Any?>)
}

/**
 * A flow made from a value, picked by kind: 9 a flow of the value alone, 15 a flow whose block
 * (collector, continuation) emits, 3 the value's flow of lists as loaded states (the clipboard
 * panel's items); other kinds the value's own flow.
 */
class ContinuationResult(@JvmField val value: Any?, @JvmField val kind: Int) : FlowSource {
    constructor(value: Any?, kind: Byte) : this(value, kind.toInt())

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow: Flow<Any?> = when (kind) {
            9 -> flowOf(value)
            15 -> flow { callSuspend(value, this) }
            3 -> (value as Flow<Any?>).map { LoadedUiState(it) }
            else -> value as Flow<Any?>
        }
        flow.collect(collector)
    }
}

class InstallerStateMapper(@JvmField val source: Flow<Any?>, @JvmField val owner: Any?, @JvmField val kind: Int) :
    Flow<Any?> by source

/** kotlinx.coroutines' asSharedFlow under the tree's name. */
class SharedFlowView(source: MutableSharedFlow<Any?>) : SharedFlow<Any?> by source.asSharedFlow()

/** A transform block (collector, value, continuation): emits the value. */
class ActionRequestHandler(@JvmField val kind: Int, completion: Any?, @JvmField val owner: Any?) :
    suspend (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?, value: Any?) {
        (collector as FlowCollector<Any?>).emit(value)
    }
}

typealias SyncRequestHandler = ActionRequestHandler

/** A map block (value, continuation): the value. */
class KeyMapper(@JvmField val kind: Int, completion: Any?, @JvmField val owner: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}

/** A catch block (collector, cause, continuation): the failure ends the flow quietly. */
class LoadStateCatcher(@JvmField val kind: Int, completion: Any?, @JvmField val owner: Any?) :
    suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(collector: Any?, cause: Any?) {
    }
}

/**
 * A task of the view model's start (kind 2): the asset packs' sync (AssetPackSyncCoroutine: the
 * theme, sound and sticker packs, one after another, as MainViewState tracks them), off the main
 * thread; a pack whose download or update fails leaves what is stored.
 */
class InitialLoadTask(@JvmField val kind: Int, completion: Any?, @JvmField val owner: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val packs = MainPackScope(owner as SettingsViewModel2)
        withContext(Dispatchers.IO) {
            for (variant in 0..2) {
                try {
                    flow<Any?> { AssetPackSyncCoroutine(variant.toByte(), packs).invoke(this) }
                        .collect { Log.d("MainComposeViewModel", "asset pack $variant: $it") }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w("MainComposeViewModel", "asset pack $variant not synced", e)
                }
            }
        }
    }
}

typealias ValuePair = Pair<Any?, Any?>

/** A load's state: still loading, or failed (STATE_LOADING is the first). */
data class LoadState(@JvmField val pending: Boolean, @JvmField val failed: Boolean) {
    companion object {
        @JvmField
        val STATE_LOADING = LoadState(pending = true, failed = false)
    }
}

/** kotlinx.coroutines' onStart { emit(first) } and catch, in that order. */
class StartWithFlow(first: Any?, source: Flow<Any?>, catcher: Any?) : Flow<Any?> by startWith(first, source, catcher)

private fun startWith(first: Any?, source: Flow<Any?>, catcher: Any?): Flow<Any?> =
    source.onStart { emit(first) }.catch { callSuspend(catcher, this, it) }

/** The asset packs' states as the main view model reads them: updates, and the state of each pack. */
class PackRegistry {
    val updates = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
    val states = HashMap<String, ObservableState>()
}
