package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// The sound tab's view model pieces as ConnectivityStateHolder names them (its readable version is
// newUI/.../tabs/sound/TabSoundViewModel.kt; these classes are not in the tree). The handlers'
// bodies are not in the tree either, except the sound list's observation (ActionHandler 0); the
// others pass their value on as it is.

/** The settings repository the sound tab writes through: its preference store. */
class KeyboardHeightState(@JvmField val store: Any?)

/** The sound manager: the sound packages as they change. */
interface ConnectivityInfo {
    fun observeSounds(): Flow<Any?>
}

/** The sound list's screen state (download flags, progress and new-version flags). */
data class ThemeState(
    val isDownloading: Boolean,
    val isDownloaded: Boolean,
    val downloadProgress: Any?,
    val isHasNewVersion: Boolean,
    val isHasNewVersionState: Boolean,
)

/** The style screen's empty state, the sound list's start value. */
class Dispatchers2 private constructor() {
    companion object {
        @JvmField
        val INSTANCE = Dispatchers2()
    }
}

/** Kotlin's empty list under the tree's name. */
object KeyboardConfig {
    @JvmField
    val DEFAULT: List<Any?> = emptyList()
}

/** The sound tab's state: the sound packages, the current package, and the settings shown. */
data class TabSoundViewState(
    val packages: List<Any?>,
    val items: List<Any?>,
    val currentSoundPackage: Any?,
    val isVibrateEnabled: Boolean,
    val soundsVolume: Float,
)

/** The intents of one kind (17 to 22) out of the view model's intent flow; the tree names no type for them. */
class ActionHandlerInput(source: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> by source

/**
 * The sound tab's transformLatest blocks (collector, value, continuation); a kind picks the body.
 * 0: the sound packages of the holder's sound manager, emitted as they change. 1: the value.
 */
class ActionHandler(@JvmField val kind: Int, completion: Continuation<Any?>?, @JvmField val holder: ConnectivityStateHolder) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? {
        val out = collector as FlowCollector<Any?>
        return suspend {
            if (kind == 0) out.emitAll(holder.networkState.observeSounds()) else out.emit(value)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** The sound tab's blocks of one value (value, continuation): 0 a mapLatest block (the value), 1 a transformLatest block (emits the value). */
class ActionCallbackHolder(@JvmField val kind: Int, completion: Continuation<Any?>?, @JvmField val holder: ConnectivityStateHolder) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = value

    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? =
        suspend { (collector as FlowCollector<Any?>).emit(value) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** The sound tab's flatMap blocks (kinds 0, 1) and the change-sound map (2): the flow of the value. */
class ComposableLabelHolder(@JvmField val kind: Int, completion: Continuation<Any?>?, @JvmField val holder: ConnectivityStateHolder) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = kotlinx.coroutines.flow.flowOf(value)
}

/**
 * The sound tab's blocks (state, value, continuation), a kind picks the body. 11: the scan step:
 * a value that is a reducer is applied to the state; anything else leaves the state as it is.
 */
class StackFrameBuilderHolder(arity: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, value: Any?, continuation: Any?): Any? =
        if (value is Function1<*, *>) (value as Function1<Any?, Any?>).invoke(state) else state
}

/** The sound tab's onEach blocks: the settings change notice; its body is not in the tree. */
class SoundSettingsNotice(@JvmField val kind: Int, completion: Continuation<Any?>?, @JvmField val holder: ConnectivityStateHolder) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = UnitValue.INSTANCE
}
