package unnamed

import com.android.inputmethod.latin.settings.SettingsValues
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest

// The names ThemeSyncViewModel (the setting_home route's view model) reads.

/** kotlinx.coroutines' mapLatest under the tree's name: a new trigger cancels the unfinished load. */
object LatestFlows {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun switchMap(flow: Flow<Any?>, block: ThemeSyncLambda): Flow<Any?> = flow.mapLatest { block.invoke(it) }
}

/** What the view model's third trigger syncs; its body is not in the tree. */
interface SyncSource

/**
 * The view model's loads; the kind picks the body. 1: the screen's ad state (ads on unless paid,
 * AppAdsManager). 3: the keyboard's settings read from the app's preferences. 2: the sync trigger
 * (no body in the tree), handing its trigger on.
 */
class ThemeSyncLambda(@JvmField val model: ThemeSyncViewModel, completion: Any?, @JvmField val kind: Int) {
    suspend fun invoke(trigger: Any?): Any? = when (kind) {
        1 -> AdState((model.receiverCountHolder as? AppAdsManager)?.adsEnabled?.value ?: false, false, EmptyInitial, false, false)
        3 -> LoadedUiState(SettingsValues(model.settings.prefs, model.settings.context.resources, null))
        else -> trigger
    }
}

/** The settings screen's initial load state: nothing loaded yet. */
val Dispatchers2.Companion.DEFAULT: ResultBase get() = EmptyInitial

/** kotlinx.coroutines' SharingStarted.Eagerly under another of the tree's names. */
val StartPolicies.EAGER get() = kotlinx.coroutines.flow.SharingStarted.Eagerly

/** MutableSharedFlow.tryEmit under its old channel name. */
fun <T> MutableSharedFlow<T>.offer(value: T): Boolean = tryEmit(value)

/** The screen's load state (the keyboard's settings once loaded). */
val ThemeSyncViewModel.loadState: StateFlow<Any?> get() = refreshState

/** The screen's ad state. */
val ThemeSyncViewModel.config: StateFlow<Any?> get() = stateFlow

private val hapticStates = java.util.WeakHashMap<ThemeSyncViewModel, StateFlow<Boolean>>()

/** Whether the system's haptic feedback is on (read by the vibration duration's default). */
val ThemeSyncViewModel.toggle: StateFlow<Boolean>
    get() = hapticStates.getOrPut(this) {
        MutableStateFlow(android.provider.Settings.System.getInt(settings.context.contentResolver,
            android.provider.Settings.System.HAPTIC_FEEDBACK_ENABLED, 1) != 0)
    }
