package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.onEach
import android.content.Context
import android.content.SharedPreferences
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending

// The sound tab's view model pieces as ConnectivityStateHolder names them (its readable version is
// newUI/.../tabs/sound/TabSoundViewModel.kt; these classes are not in the tree). The handlers'
// bodies are not in the tree either, except the sound list's observation (ActionHandler 0) and
// the change of sound (ComposableLabelHolder 2); the others pass their value on as it is.

/** The settings repository the sound tab writes through: its preference store. */
class KeyboardHeightState(@JvmField val store: Any?)

/**
 * The sound manager: the sound packages as they change (the custom_sound rows, the system sound
 * first, EffectCollector kind 8), and the change of the keyboard's sound to one of them
 * ("selected_sound_id" of the app's preferences, which KeyboardFeedbackManager loads); a sound not
 * yet downloaded is first installed out of the sound pack (SoundPackLoadLambda, [repository]).
 */
class ConnectivityInfo(override val context: Context, val database: RoomDatabase, val preferences: SharedPreferences, val repository: SoundPackRepository) : SoundSource {
    private var sounds: List<Any?> = emptyList()

    fun observeSounds(): Flow<Any?> = flow<Any?> {
        createFlow(database, false, arrayOf("custom_sound"), AllSoundsQuery(10)).collect(EffectCollector(this, this@ConnectivityInfo, 8.toByte()))
    }.onEach { sounds = (it as List<*>).toList() }

    /**
     * Makes the sound at [position] of the list the keyboard's sound, installing it first if it is
     * not downloaded; returns it (the installed row), or null if the install fails (nothing stored).
     */
    suspend fun changeSound(position: Int): Any? {
        val chosen = sounds[position]
        val sound = if (chosen !is CustomSound || chosen.isDownloaded) chosen else {
            val result = flow<Any?> { SoundPackLoadLambda(chosen, repository).invoke(this) }.flowOn(Dispatchers.IO).catch { }.lastOrNull()
            if (result !is LoadedUiState) return null
            performSuspending(database, true, false, SoundQuery(chosen.id, 0))
        }
        val id = if (sound is CustomSound) sound.id else (sound as SoundItem).id
        preferences.edit().putString("selected_sound_id", id).apply()
        return sound
    }
}

/** The sound tab's change of sound: the position of the chosen sound in the list. */
class ChangeSound(@JvmField val position: Int)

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

/** The intents of one kind (17 to 22) out of the view model's intent flow: 18 the change of sound; the tree names no type for the others. */
class ActionHandlerInput(source: Flow<Any?>, @JvmField val kind: Int) :
    Flow<Any?> by (if (kind == 18) source.filterIsInstance<ChangeSound>() else source)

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

/**
 * The sound tab's blocks of one value (value, continuation): 0 a mapLatest block (the value), 1 a
 * transformLatest block (emits the value); its arity is its kind's, as Kotlin's casts to a function type check.
 */
class ActionCallbackHolder(@JvmField val kind: Int, completion: Continuation<Any?>?, @JvmField val holder: ConnectivityStateHolder) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    override val arity: Int get() = if (kind == 0) 2 else 3

    override fun invoke(value: Any?, continuation: Any?): Any? = value

    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? =
        suspend { (collector as FlowCollector<Any?>).emit(value) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * The sound tab's flatMap blocks (kinds 0, 1): the flow of the value; the change-sound map (2):
 * the sound manager changes the sound, then the reducer that makes it the current package (none
 * if the sound's install failed).
 */
class ComposableLabelHolder(@JvmField val kind: Int, completion: Continuation<Any?>?, @JvmField val holder: ConnectivityStateHolder) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = if (kind != 2) kotlinx.coroutines.flow.flowOf(value) else flow {
        val sound = holder.networkState.changeSound((value as ChangeSound).position) ?: return@flow
        emit({ state: Any? -> (state as TabSoundViewState).copy(currentSoundPackage = sound) })
    }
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
