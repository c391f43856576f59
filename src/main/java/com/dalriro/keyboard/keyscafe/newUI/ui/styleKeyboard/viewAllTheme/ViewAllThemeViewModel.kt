/*
 * Exposes the themes from ThemeStore as a StateFlow, restarting their collection each time
 * refreshTrigger emits.
 */
package com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.viewAllTheme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import screen.ScreenUiState
import store.ThemeStore
import ui.StyleKeyboardUiState

class ViewAllThemeViewModel(
    val themeStore: ThemeStore
) : ViewModel() {

    // Refresh trigger
    val refreshTrigger = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_LATEST)

    /**
     * Collection starts eagerly at construction, but nothing flows until refreshTrigger gets a
     * value. Each later refresh cancels the previous collection of themeStore.themes.
     */
    val themes = refreshTrigger
        .flatMapLatest {

            themeStore.themes
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ScreenUiState(false, false, StyleKeyboardUiState(), false)
        )

    override fun onCleared() {
        super.onCleared()
    }
}
