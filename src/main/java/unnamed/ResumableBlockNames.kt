package unnamed

import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodSubtype
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.android.inputmethod.latin.settings.SettingsValues
import com.android.inputmethod.latin.utils.RunInLocale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// The names ResumableCoroutine2's blocks read, as the blocks use them: the library ones hand on to
// the served library (Compose's drag state and animation, Room's transaction count, the flow
// collect), the others carry only the members the blocks call.

/** A shared flow of events (what EventFlows.create makes). */
typealias EventFlow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/** Flow.collect with the tree's collector and the caller's continuation (blocks 20 and 28). */
fun Flow<Any?>.collect(collector: Any?, continuation: Continuation<Any?>): Any? {
    @Suppress("UNCHECKED_CAST")
    return suspend { collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation)
}

// Block 0: a view model that takes start and stop actions.
interface ActionViewModel {
    fun dispatch(action: Any?, continuation: Continuation<Any?>): Any?
}

object StartAction {
    // Java reads the object's own INSTANCE field; this getter is the same object for Kotlin.
    val INSTANCE get() = this
}

object StopAction {
    // Java reads the object's own INSTANCE field; this getter is the same object for Kotlin.
    val INSTANCE get() = this
}

// Block 1: the enabled subtypes (a load that may suspend) and the one among them matching a subtype.
interface SubtypeProvider {
    val enabledSubtypes: SubtypeLoader
}

fun interface SubtypeLoader {
    fun load(): Any?
}

object SubtypeUtils {
    /** The enabled subtype equal to subtype, or null when it is not enabled. */
    @JvmStatic
    fun findMatching(subtypes: List<*>, subtype: InputMethodSubtype): InputMethodSubtype? =
        subtypes.firstOrNull { it == subtype } as InputMethodSubtype?
}

// Blocks 5, 6, 26, 27: a session controller that runs tasks on its dispatcher, takes actions and
// keeps a registry of listeners.
interface SessionController {
    val dispatcherHolder: TaskDispatcher
    val listenerRegistry: javax.inject.Provider<out ListenerRegistry>

    fun dispatch(action: Any?, continuation: Continuation<Any?>): Any?
}

interface TaskDispatcher {
    fun dispatch(task: DeferredTask, continuation: Continuation<Any?>): Any?
}

interface ListenerRegistry {
    fun addListener(listener: ChannelListener)
}

/**
 * A task handed to a controller's dispatcher: its input and kind. `ResourceHolder`'s view kind
 * makes one (kind 28) as a lazy value's initializer.
 */
class DeferredTask(@JvmField val input: Any?, @JvmField val kind: Byte) : () -> Any? {
    // Placeholder: its body is in no file.
    override fun invoke(): Any? = null
}

interface ResultState

interface CompletedState : ResultState

class ReloadAction

/** A listener whose values go into the producer scope of a callback flow. */
class ChannelListener(private val scope: kotlinx.coroutines.channels.ProducerScope<Any?>?) {
    fun onValue(value: Any?) {
        scope?.trySend(value)
    }
}

/** The close action of a callback flow that has nothing to release. */
class EmptyCloseAction(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}

// Block 8: a session run that ends only by cancellation.
interface SessionOwner

interface SessionHandler

object SessionRunner {
    @JvmStatic
    fun run(owner: SessionOwner, handler: SessionHandler, continuation: Continuation<Any?>): Any? =
        suspend { (owner as SessionRun).run(handler) }.startCoroutineUninterceptedOrReturn(continuation)
}

interface SessionRun {
    suspend fun run(handler: SessionHandler)
}

// Block 9: a relay that waits on its channel, then delivers the value.
interface ValueRelay {
    val channel: RelayChannel
}

interface RelayChannel {
    fun await(continuation: Continuation<Any?>): Any?

    fun deliver(value: Any?)
}

/**
 * Block 10, the content view's layout listener: after each layout it sends whether the input
 * method is shown over the view (MainComposeActivity keeps the last value, false until then).
 */
class ViewGlobalListener(
    private val view: View,
    private val scope: kotlinx.coroutines.channels.ProducerScope<Any?>?,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val insets = ViewCompat.getRootWindowInsets(view)
        scope?.trySend(insets != null && insets.isVisible(WindowInsetsCompat.Type.ime()))
    }
}

// Block 11: what DiyThemeViewModel's dismiss event names.
interface DismissTarget

// Block 12: an image decoder of a uri.
interface ImageDecoderHolder {
    val decoder: UriDecoder
}

interface UriDecoder {
    fun decode(uri: Uri, continuation: Continuation<Any?>): Any?
}

// Block 13: a fetch with a job beside it.
interface ResultSource {
    fun fetch(continuation: Continuation<Any?>): Any?
}

/** The job block 13 runs beside the fetch (kind 10; its body is not in the tree): it waits until block 13 cancels it. */
class Delayed(@JvmField val arity: Int, completion: Continuation<Any?>?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.awaitCancellation()
    }
}

// Block 17: a view model whose state names a share target and label.
interface RequestViewModel {
    val state: StateFlow<Any?>
    val requester: Requester
}

interface Requester {
    fun request(activity: android.app.Activity, target: Any?, label: Any?, targets: Array<Any?>, continuation: Continuation<Any?>): Any?
}

interface RequestState {
    val target: Any?
    val label: Any?
}

// Block 18: the remote settings of a sessions SDK and the cache it updates.
interface RemoteSettings {
    val settingsCache: SettingsCache

    companion object {
        /** One hour, in seconds. */
        @JvmField
        val defaultCacheDuration: Int = 3600
    }
}

interface SettingsCache {
    fun updateConfigs(snapshot: SettingsSnapshot, continuation: Continuation<Any?>): Any?
}

class SettingsSnapshot(
    @JvmField val sessionsEnabled: Boolean?,
    @JvmField val samplingRate: Double?,
    @JvmField val sessionTimeoutSeconds: Int?,
    @JvmField val cacheDuration: Int?,
    @JvmField val cacheUpdatedTime: Long?,
)

// Block 19: a request run on a session.
interface RequestExecutor {
    val session: Any?

    companion object {
        @JvmStatic
        fun execute(session: Any?, request: Any?, continuation: Continuation<Any?>): Any? =
            (session as RequestSession).execute(request, continuation)
    }
}

interface RequestSession {
    fun execute(request: Any?, continuation: Continuation<Any?>): Any?
}

interface RequestInput {
    fun toRequest(): Any?
}

object RequestMapper {
    @JvmStatic
    fun map(input: RequestInput): Any? = input.toRequest()
}

// Block 20: the host of an effect flow.
interface EffectHost {
    val effects: EffectChannel
}

interface EffectChannel {
    val flow: Flow<Any?>
}

// Block 21: a transaction's element of the coroutine context, counting its users.
class TransactionElement : CoroutineContext.Element {
    @JvmField
    val referenceCount = AtomicInteger(0)

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<TransactionElement>
}

interface TransactionBody {
    fun run(continuation: Continuation<Any?>): Any?
}

// Block 23: the settings values of the preview keyboard, read with the resources of the keyboard's
// locale (AOSP's loadSettings job).

/** Kind 1: the settings values for the editor, from the app's preferences and the locale's resources. */
class KeyboardLocaleJob(
    @JvmField val settings: SettingsHolder,
    @JvmField val attributes: InputAttributes,
    @JvmField val kind: Byte,
) : RunInLocale<Any?>() {
    override fun job(res: Resources): Any? = SettingsValues(settings.prefs, res, attributes.editorInfo)
}

// Blocks 24, 25: Compose's default draggable state (its drag holds the mutator mutex).
interface DraggableStateImpl {
    val isDragging: MutableState<Boolean>
    val mutatorMutex: MutatorMutex
    val dragScope: DragScope

    fun onDelta(delta: Float)
}

typealias DragAction = Function2<Any?, Any?, Any?>

/** Drag start: nothing to do before the first delta. */
class DragStartHandler(@JvmField val state: DraggableStateImpl, completion: Continuation<Any?>?) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {}
}

/** Each drag's delta goes to the state (kind 2; the state's orientation is not in the tree: vertical). */
class DragHandler(@JvmField val state: DraggableStateImpl, @JvmField val kind: Byte) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, amount: Offset) {
        change.consume()
        state.onDelta(amount.y)
    }
}

object GestureDetectors {
    @JvmStatic
    fun detectGestures(
        scope: PointerInputScope,
        onStart: (Offset) -> Unit,
        onDrag: (PointerInputChange, Offset) -> Unit,
        continuation: Continuation<Any?>,
        mask: Int,
    ): Any? = suspend { scope.detectDragGestures(onDragStart = onStart, onDrag = onDrag) }
        .startCoroutineUninterceptedOrReturn(continuation)
}

/** The drag body under the mutator mutex at the given priority, with the drag scope as receiver. */
class MutateBlock(
    private val priority: MutatePriority,
    private val mutex: MutatorMutex,
    private val action: DragAction,
    private val dragScope: DragScope,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        mutex.mutateWith(dragScope, priority) { callSuspend(action, this) }
}

// The default block: an animation back to 0.
interface AnimationOwner {
    val animatable: Any?
}

typealias AnimatedFloat = Animatable<Float, AnimationVector1D>

object AnimatedFloats {
    /** Animatable.animateTo with its defaults (the mask) and the caller's continuation. */
    @JvmStatic
    fun animateTo(animatable: AnimatedFloat, target: Float, spec: AnimationSpec<Float>, velocity: Float?, continuation: Continuation<Any?>, mask: Int): Any? =
        suspend { animatable.animateTo(target, spec); Unit }.startCoroutineUninterceptedOrReturn(continuation)
}
