/*
 * Exposes the state for the keyboard-height screen by running loads on two ThemeManager instances,
 * both reading the same settingsStore, each time the matching trigger flow emits. A newer trigger
 * cancels an unfinished load through mapLatest.
 */
package com.dalriro.keyboard.keyscafe.feature.setting.adjustHeight

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.UiData

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

import preferences.SettingsStore

import repository.ThemeManager

import state.UiState

class AdjustKeyboardHeightVM(
    private val settingsStore: SettingsStore,
    private val themeManager: ThemeManager,
    private val demoThemeManager: ThemeManager
) : ViewModel() {

    private val themeFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Starts as an empty UiState and loads only while it is collected, using themeManager.
     */
    private val themeState =
        themeFlow
            .mapLatest { themeManager.loadState(settingsStore) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = UiState(false, false, UiData(), false)
            )

    /**
     * DROP_LATEST throws away a new trigger while the replay and buffer slots are still full.
     */
    private val demoFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    /**
     * Public preview data from the demo manager. It stays the empty UiData until demoFlow has
     * emitted while a collector is active.
     */
    val demoState = demoFlow
        .mapLatest { demoThemeManager.loadData(settingsStore) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = UiData()
        )

}
