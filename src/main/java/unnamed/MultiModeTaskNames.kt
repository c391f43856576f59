package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.mutableFloatStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// MultiModeTask's names: kotlinx.coroutines' channel and mutex, lifecycle's observer and states,
// Compose's animatable and its duration scale.

typealias ChannelSource = ReceiveChannel<Any?>
typealias SourceFlow = Lifecycle
typealias LifecycleStateRegistry = LifecycleRegistry
typealias Lifecycle2State = Lifecycle.State
typealias Observer2 = LifecycleObserver
typealias WindowLifecycleObserver = LifecycleEventObserver

/** A channel's tryReceive result: its value, or null when it failed or the channel is closed. */
object ChannelResults {
    @JvmStatic
    fun valueOrNull(result: ChannelResult<Any?>): Any? = result.getOrNull()
}

/** kotlinx.coroutines' Mutex as a class (its MutexImpl is internal). */
class SimpleMutex : Mutex by Mutex()

/** The unzip loop's last read length. */
class ZipCounter { @JvmField var count: Int = 0 }

/** Kind 1: animates the animatable to target with the spec state's spec, then tells the listener state's listener the value. */
class AnimationUpdateTask(
    @JvmField val target: Any?,
    @JvmField val controller: AnimationController2,
    @JvmField val specState: MutableValue,
    @JvmField val listenerState: MutableValue,
    completion: Any?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val animatable = controller.animatable
        if (target != animatable.targetValue) {
            animatable.animateTo(target, specState.value as AnimationSpec<Any?>)
            (listenerState.value as ((Any?) -> Unit)?)?.invoke(animatable.value)
        }
    }
}

/**
 * lifecycle's repeatOnLifecycle observer: on startEvent launches block (one run at a time, under
 * mutex) and keeps its job in jobHolder, on endEvent cancels it, on ON_DESTROY resumes continuation.
 */
class LifecycleObserverAdapter(
    private val startEvent: Lifecycle.Event?,
    private val jobHolder: ResultHolder2,
    private val launchScope: CoroutineScope,
    private val endEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: SuspendFunction
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            jobHolder.value = launchScope.launch { mutex.withLock { coroutineScope { callSuspend(block, this) } } }
            return
        }
        if (event == endEvent) {
            (jobHolder.value as Job?)?.cancel()
            jobHolder.value = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}

/** Compose's duration scale as a float state. */
class DurationScaleState {
    @JvmField val floatState = mutableFloatStateOf(1f)

    fun setFloatValue(value: Float) {
        floatState.floatValue = value
    }
}

/** The window's duration-scale holder (its scale factor state). */
class FloatStateOwner { @JvmField val state = DurationScaleState() }

/** The system animator duration scale of a context, as a state flow. */
class AnimationScaleFlow(@JvmField val flow: StateFlow<Float>) {
    fun getValue(): Float = flow.value
}

/** One animator duration scale flow per application context, updated when the setting changes. */
object ContextStateFlows {
    private val flows = HashMap<Context, AnimationScaleFlow>()

    @JvmStatic
    fun forContext(context: Context): AnimationScaleFlow = synchronized(flows) {
        flows.getOrPut(context) {
            val resolver = context.contentResolver
            val flow = MutableStateFlow(readScale(resolver))
            resolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false,
                object : ContentObserver(Handler(Looper.getMainLooper())) {
                    override fun onChange(selfChange: Boolean) {
                        flow.value = readScale(resolver)
                    }
                })
            AnimationScaleFlow(flow)
        }
    }

    private fun readScale(resolver: ContentResolver): Float =
        Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
}

/** Kind 16: each scale of the flow becomes the holder's scale factor. */
class ViewCompositionStep(
    @JvmField val scaleFlow: AnimationScaleFlow,
    @JvmField val composition: FloatStateOwner,
    completion: Any?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaleFlow.flow.collect { composition.state.setFloatValue(it) }
    }
}

/** Mode 3's save callback holder; it adds no members. */
interface ColorSettingHolder

// Placeholder: its body is in no file.
class ValueHolderStep(
    @JvmField val completion: Any?,
    @JvmField val onHighlight: BooleanCallback,
    @JvmField val onSave: ColorSettingHolder,
    @JvmField val onCancel: MutableValue,
    @JvmField val onPreview: MutableValue,
    @JvmField val style: ColorPaletteState
)

object LifecycleOwnerSupport {
    // Placeholder: its body is in no file.
    @JvmStatic
    suspend fun runWithOwner(owner: LifecycleOwner, step: ValueHolderStep) {
    }
}

// Placeholder: its body is in no file.
class ToolbarActionHost(@JvmField val listener: ToolbarClickListener)

// Placeholder: its body is in no file.
class SettingsStep(
    @JvmField val scope: CoroutineScope,
    @JvmField val content: ComposableLambda2,
    @JvmField val onDarkMode: BooleanCallback,
    @JvmField val onDynamicColor: BooleanCallback,
    @JvmField val onPatternStyle: BooleanCallback,
    @JvmField val host: ToolbarActionHost,
    completion: Any?
)

object InputScopes {
    // Placeholder: its body is in no file.
    @JvmStatic
    suspend fun runIn(listener: ToolbarClickListener, step: SettingsStep) {
    }
}
