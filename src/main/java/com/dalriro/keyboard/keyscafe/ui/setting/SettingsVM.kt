/*
 * Exposes keyboard settings as LiveData. Each `reloadTrigger` value restarts `SettingsLoader`, and
 * the eager state starts as `Loading`. Only `KeyboardSettings` values pass through to
 * `keyboardSettings`, so observers never receive the `Loading` marker.
 */
package com.dalriro.keyboard.keyscafe.ui.setting

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import keyboardsettings.KeyboardSettings
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import observers.ViewModelCallback
import repository.SettingsRepository
import result.Loading
import settingsflow.SettingsLoader

class SettingsVM(
    application: Application,
    val repository: SettingsRepository
) : ViewModel() {

    /** The settings as last loaded (the fragments' rows and the height screen read them). */
    val keyboardSettings: LiveData<KeyboardSettings>

    init {
        val switchInput = MutableLiveData<Boolean>()
        // The observer is registered before the value is set below, so `ViewModelCallback`
        // receives that `true`.
        switchInput.observeForever(ViewModelCallback(this, 4))

        // Replay 1, one extra slot and `DROP_OLDEST` mean `tryEmit` never fails and the latest
        // value is replayed to later collectors.
        val reloadTrigger = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_OLDEST)
        keyboardSettings = reloadTrigger.transformLatest(SettingsLoader(this, null)).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            Loading()
        ).filterIsInstance<KeyboardSettings>().asLiveData()
        MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_OLDEST)

        switchInput.value = true
        reloadTrigger.tryEmit(true)
    }

}
