/*
 * Turns sound and vibration intents from the screen into saved settings and one SoundUiState, and
 * separately exposes the sound list observed from AppManager. Each intent type is filtered out of
 * intentFlow, does its settings write, and then emits a reducer. The merged reducers first call
 * onSettingsChanged and are then folded by scan onto the running state, starting from
 * initialState. Init also starts loading sound packages from assets and emits once on
 * refreshTrigger so the sound list can be observed.
 */
package com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.tabs.sound

import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import manager.AppManager
import screen.ScreenUiState
import settings.SettingsRepository
import sound.SoundUiState
import ui.StyleKeyboardUiState

class TabSoundViewModel(
    val settingsRepository: SettingsRepository,
    val soundManager: AppManager,
) : BaseViewModel() {

    val soundState: StateFlow<ScreenUiState>

    val uiState: StateFlow<SoundUiState>

    init {
        // With a replay of 1, this trigger value is kept for later subscribers, so the emission at
        // the end of init still starts observeSounds when soundState is first collected.
        val refreshTrigger = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_LATEST)
        // WhileSubscribed() without a timeout stops observeSounds as soon as the last collector
        // leaves. The next collector gets the replayed trigger, which starts observation again.
        soundState = refreshTrigger
            .flatMapLatest { soundManager.observeSounds() }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                ScreenUiState(false, false, StyleKeyboardUiState(), false)
            )

        // Seed for both scan and stateIn. soundsVolume stays -1.0f until a SetSoundsVolume intent
        // is reduced.
        val initialState = SoundUiState(emptyList(), emptyList(), null, false, -1.0f)

        // Every intent type yields a reducer that is applied to the current state
        uiState = merge(
            intentFlow.filterIsInstance<SoundIntent.SetVibrateState>().flatMapLatest { intent ->
                flow<(SoundUiState) -> SoundUiState> {
                    // flatMapLatest cancels this flow if a newer vibrate intent arrives while the
                    // write is suspended, so only the latest toggle emits a reducer.
                    settingsRepository.setVibrateEnabled(intent.isEnabled)
                    emit { state -> state.copy(isVibrateEnabled = intent.isEnabled) }
                }
            },
            intentFlow.filterIsInstance<SoundIntent.ChangeSound>().flatMapConcat { intent ->
                flow<(SoundUiState) -> SoundUiState> {
                    // flatMapConcat handles position changes one at a time in arrival order, so
                    // each changeSound finishes before the next one starts and none is dropped.
                    val soundPackage = soundManager.changeSound(intent.position)
                    emit { state -> state.copy(currentSoundPackage = soundPackage) }
                }
            },
            intentFlow.filterIsInstance<SoundIntent.SetSoundState>().flatMapMerge { intent ->
                flow<(SoundUiState) -> SoundUiState> {
                    // flatMapMerge lets writes run concurrently. The reducer leaves state
                    // unchanged, so this intent only saves the flag and causes onSettingsChanged.
                    settingsRepository.setSoundEnabled(intent.isEnabled)
                    emit { state -> state }
                }
            },
            intentFlow.filterIsInstance<SoundIntent.SetVibrationVolume>().mapLatest { intent ->
                settingsRepository.setVibrationVolume(intent.volume)
                // An identity reducer, so the vibration volume is saved but not copied into
                // SoundUiState.
                return@mapLatest { state: SoundUiState -> state }
            },
            intentFlow.filterIsInstance<SoundIntent.SetSoundsVolume>().mapLatest { intent ->
                settingsRepository.setSoundsVolume(intent.volume)
                // mapLatest cancels a pending write when a newer volume arrives. For example, if
                // 0.3 and then 0.7 arrive in quick succession, only the 0.7 reducer may reach the
                // state.
                return@mapLatest { state: SoundUiState -> state.copy(soundsVolume = intent.volume) }
            },
            intentFlow.filterIsInstance<SoundIntent.SetHapticFeedbackEnabled>().flatMapLatest { intent ->
                flow<(SoundUiState) -> SoundUiState> {
                    settingsRepository.setHapticFeedbackEnabled(intent.isEnabled)
                    emit { state -> state }
                }
            },
        )
            .onEach { soundManager.onSettingsChanged() }
            .scan(initialState) { state, reduce -> reduce(state) }
            .onEach { state -> Log.d("TabSoundViewModel", "state=$state") }
            .stateIn(viewModelScope, SharingStarted.Eagerly, initialState)

        // Loading runs in its own coroutine, so init does not wait for it, and it has no fixed
        // order relative to the refresh emission below.
        viewModelScope.launch {
            soundManager.loadSoundPackagesFromAssets()
        }
        refreshTrigger.tryEmit(true)
    }
}
