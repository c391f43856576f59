/*
 * Reloads keyboard settings and preview data on demand: each of two shared flows acts as a
 * trigger, mapLatest runs a Step on every trigger, and stateIn publishes the resulting
 * LoadedUiState in viewModelScope. setScale and resetScale change the stored height scale, then
 * emit on events so eventState is rebuilt from the preferences.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.inputmethod.latin.settings.SettingsValues
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class SharedFlowViewModel(
    val repository: SettingsHolder?,
    val application: ThemeHolder,
    val handle: ThemeHolder
) : ViewModel(), Prefs {
    val events: MutableSharedFlow<Any>
    val eventState: StateFlow<Any>
    val actionEvents: MutableSharedFlow<Any>
    val actionState: StateFlow<Any>

    init {
        // Replay 1 keeps the last trigger, so the load runs again when collection restarts, and
        // DROP_OLDEST means tryEmit never fails.
        this.events = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        // Both state flows start from this same EmptyInitial object.
        var initial: EmptyInitial
        // Until a trigger is emitted mapLatest produces nothing and the state stays EmptyInitial;
        // WhileSubscribed(0, Long.MAX_VALUE) stops the upstream as soon as the last subscriber
        // leaves but keeps the last value.
        this.eventState =
            events.mapLatest(Step(this, null, 1)::invoke).stateIn(viewModelScope, SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
                EmptyInitial.also { initial = it }
            )
        this.actionEvents =
            MutableSharedFlow(1, 1, BufferOverflow.DROP_LATEST)
        this.actionState =
            actionEvents.mapLatest(Step(this, null, 2)::invoke).stateIn(viewModelScope,
            SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
            initial
        )
    }

    /** Stores the scale where the keyboard's height reads it, then loads the settings again. */
    override fun setScale(scale: Float) {
        repository!!.prefs.edit().putFloat(KEYBOARD_HEIGHT_SCALE, scale).apply()
        events.tryEmit(Unit)
    }

    override fun resetScale() {
        repository!!.prefs.edit().remove(KEYBOARD_HEIGHT_SCALE).apply()
        events.tryEmit(Unit)
    }

    companion object {
        /** The keyboard's height scale (SettingsValues.keyboardHeightScale). */
        const val KEYBOARD_HEIGHT_SCALE = "keyboard_height_scale"
    }
}

/**
 * The view model's loads: kind 1 the keyboard's settings from the app's preferences, kind 2 the
 * preview's data (the keyboard's current theme).
 */
class Step(@JvmField val model: SharedFlowViewModel, completion: Any?, @JvmField val kind: Int) {
    suspend fun invoke(trigger: Any): Any = when (kind) {
        1 -> LoadedUiState(SettingsValues(model.repository!!.prefs, model.repository.context.resources, null))
        else -> LoadedUiState(PreviewData(model.application.currentTheme))
    }
}
