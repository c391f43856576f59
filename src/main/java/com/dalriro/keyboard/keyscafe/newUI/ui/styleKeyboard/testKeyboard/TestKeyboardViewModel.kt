/*
 * Feeds the test keyboard screen. It combines the repository's current theme with the key labels
 * for the theme selected in StyleRepository into testState, and separately exposes the themes from
 * ThemeStore. Init emits on none of the triggers, so themesState and selectedTheme keep their
 * initial values until the screen emits on refreshTrigger or themeTrigger. The current theme and
 * the labels are collected eagerly from construction.
 */
package com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.testKeyboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import model.Theme
import repository.ThemeRepository
import screen.ScreenUiState
import store.ThemeStore
import style.StyleRepository
import theme.ThemeRepositoryImpl
import ui.StyleKeyboardUiState

class TestKeyboardViewModel(

    val themeRepository: ThemeRepository,
    val styleRepository: StyleRepository,
    val keyboardStore: ThemeStore,

    ) : ViewModel() {

    val currentThemeTrigger: MutableSharedFlow<Boolean>

    val refreshTrigger: MutableSharedFlow<Boolean>

    val themesState: StateFlow<ScreenUiState>

    // Trigger for selecting theme
    val themeTrigger: MutableSharedFlow<Boolean>

    val selectedTheme: StateFlow<Theme?>

    val testState: StateFlow<StyleKeyboardUiState>

    init {
        currentThemeTrigger = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        // Requires the repository to be a ThemeRepositoryImpl with a non-null current theme, both
        // here and for the initial value; otherwise construction throws.
        val currentTheme = currentThemeTrigger
            .mapLatest { (themeRepository as ThemeRepositoryImpl).getCurrentTheme()!! }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                (themeRepository as ThemeRepositoryImpl).getCurrentTheme()!!
            )

        refreshTrigger = MutableSharedFlow(1, 1, BufferOverflow.DROP_LATEST)
        themesState = refreshTrigger
            .flatMapLatest { keyboardStore.themes }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                ScreenUiState(false, false, StyleKeyboardUiState(), false)
            )

        themeTrigger = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        // Stays null until themeTrigger emits and selectedTheme() returns.
        selectedTheme = themeTrigger
            .mapLatest { styleRepository.selectedTheme() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // filterNotNull means labelsFor only receives a real theme, and the last label list is
        // kept if the selection later becomes null. Because this is Eagerly, it keeps
        // selectedTheme's upstream subscribed for the view model's lifetime.
        val labels = selectedTheme
            .filterNotNull()
            .mapLatest { theme -> keyboardStore.labelsFor(theme) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

        // Both inputs are StateFlows with values, so testState emits as soon as it is collected.
        // Any new current theme or label list rebuilds the whole state.
        testState = combine(labels, currentTheme) { keyLabels, theme ->
            StyleKeyboardUiState(selectedTheme = theme, labels = keyLabels)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), StyleKeyboardUiState())
    }
}
