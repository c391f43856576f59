package unnamed

import android.content.Context
import android.net.Uri
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

// AdRepository's names (the background tab's view model; CommonUtils names it
// StickerTabViewModel). AdActionHandler is StepContinuation: its stages 0-4 run
// SettingsActionCoroutine kinds 7-11, which store a setting and emit what changed. The bodies of
// its other handlers are not in the tree.

typealias StickerTabViewModel = AdRepository

/** The tab's state, its banner (the overlay) and the consent flag, as TabBackgroundScreen reads them. */
val AdRepository.tabState: StateFlow<Any?> get() = state
val AdRepository.previewState: StateFlow<Any?> get() = bannerState
val AdRepository.featureState: StateFlow<Any?> get() = rewardChannel

typealias AdRepositoryState = StyleKeyboardViewState

typealias AdActionHandler = StepContinuation

/** The toasts the view model could show (no member is called). */
interface ToastEvents

/** A view model whose screen sends its events into [events] (BaseViewModel's stream). */
abstract class EventViewModel : BaseViewModel() {
    val events: MutableSharedFlow<Any?> get() = settingsState

    companion object {
        suspend fun sendEvent(model: EventViewModel, event: Any?) = model.events.emit(event)
    }
}

/** A theme id sent to the view model (AdRepositoryLoadSequence). */
class ThemeIdEvent(@JvmField val themeId: ThemeId)

/**
 * The view model's event flows by its own kinds (the build's ResultFlow numbers other flows): 2
 * and 7-10 the tab's switches and picked image (StepContinuation stages 0-4); 3 the stored
 * settings, read at each start of the state; the events of the other kinds are not in the tree.
 */
class AdEventFlow(upstream: Flow<Any?>, kind: Int) : Flow<Any?> by when (kind) {
    2 -> upstream.filterIsInstance<TransparentNavEvent>()
    3 -> flowOf(Unit)
    7 -> upstream.filterIsInstance<DimBackgroundEvent>()
    8 -> upstream.filterIsInstance<SyncEvent>()
    9 -> upstream.filterIsInstance<ImagePickedEvent>()
    10 -> upstream.filterIsInstance<UseBackgroundEvent>()
    else -> emptyFlow()
}

/** Kind 6 passes the events as they are. */
class MappedEvents(upstream: Flow<Any?>, kind: Int) : Flow<Any?> by upstream

/** Kind 0: the stored background settings as one change; the other kinds' bodies are not in the tree. */
class AdEventHandler(@JvmField val owner: AdRepository, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(event: Any?): Any? = if (kind != 0) emptyFlow<Any?>() else flow {
        val preferences = owner.backgroundPreferences.preferences
        val path = preferences.getString("use_custom_background_path", "")!!
        emit(
            ConfigHolderState(
                preferences.getBoolean("custom_background_transparent_nav", true),
                preferences.getBoolean("dim_custom_background_image", false),
                preferences.getBoolean("blur_custom_background_image", false),
                if (path.isEmpty()) null else Uri.fromFile(File(path)),
                preferences.getBoolean("use_custom_background_image", false)
            )
        )
    }
}

/** Kind 0 is the handled changes' side effect, kind 1 a handler: their bodies are not in the tree. */
class AdStateHandler(@JvmField val owner: AdRepository, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = emptyFlow<Any?>()
}

/** A handler whose body is not in the tree. */
class EventHandlerBlock(@JvmField val owner: AdRepository, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(event: Any?): Any? = emptyFlow<Any?>()
}

/** Kind 16, the state's side effect: its body is not in the tree. */
class StateMapper(arity: Int, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = Unit
}

/** A change of the background settings folded into the tab's state (StateReducer kind 9). */
fun ConfigHolderState.applyTo(old: StyleKeyboardViewState) = StyleKeyboardViewState(
    old.showEffectHint, old.useNative,
    useCustomBackground ?: old.useCustomBackground,
    dimCustomBackgroundImage ?: old.dimCustomBackground,
    blurCustomBackgroundImage ?: old.blurCustomBackground,
    customBackgroundUri ?: old.customBackgroundUri,
    old.defaultBackgroundUri,
    customBackgroundTransparentNav ?: old.transparentNav,
    updatedAt ?: old.lastModified
)

// ---- ConfigLoader (nothing calls it) ----

/** The app's settings DataStore (settings.pb, the component's provider 32). */
val Context.settingsStore: SettingsStore
    @Suppress("UNCHECKED_CAST")
    get() = ((applicationContext as GeneratedComponentManager).generatedComponent() as AppComponent).preferencesDataStoreProvider.get() as SettingsStore

/** DataStore's updateData through one of the tree's suspend blocks (preferences in, preferences out). */
suspend fun SettingsStore.update(transform: Any?) = updateData { callSuspend(transform, it) as Preferences }

/** An int setting's write; kind 4's body (its key) is not in the tree: the settings stay as they are. */
class IntSettingUpdate(@JvmField val value: Int, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(preferences: Any?): Any? = preferences
}
