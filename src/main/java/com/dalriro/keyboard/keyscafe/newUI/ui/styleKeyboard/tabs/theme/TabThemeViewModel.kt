/*
 * Builds the theme tab's state: the current theme, and the theme list with hidden built-in entries
 * removed, paired with the preview state from StyleRepository. Each MutableSharedFlow trigger
 * reruns its upstream work when emitted. Init emits on the style and theme-selection triggers
 * only. previewTrigger is public, so previewState keeps its initial ContentUiState until something
 * emits on it.
 */
package com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.tabs.theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.HiddenThemes
import item.ThemeEntry
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import manager.AppManager
import model.BuiltInTheme
import model.Theme
import prefs.PreferenceStore
import prefs.SettingsStore
import repository.ThemeRepository
import screen.ContentUiState
import screen.ScreenUiState
import style.StyleRepository
import theme.ThemeRepositoryImpl
import ui.StyleKeyboardUiState

class TabThemeViewModel(

    val themeRepository: ThemeRepository,
    val styleRepository: StyleRepository,
    val preferenceStore: PreferenceStore,
    val settingsStore: SettingsStore,
    val fontManager: AppManager,

    ) : ViewModel() {

    val themeState: StateFlow<Theme>

    val previewTrigger: MutableSharedFlow<Boolean>

    val uiState: StateFlow<StyleKeyboardUiState>

    init {
        val themeSelection = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_OLDEST)

        // Each selection signal re-reads the theme. The injected repository must be a
        // ThemeRepositoryImpl and currentTheme() must be non-null, otherwise construction throws.
        themeState = themeSelection
            .mapLatest { (themeRepository as ThemeRepositoryImpl).currentTheme()!! }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                (themeRepository as ThemeRepositoryImpl).currentTheme()!!
            )

        previewTrigger = MutableSharedFlow(1, 1, BufferOverflow.DROP_LATEST)

        // Preview theme
        val previewState = previewTrigger
            .flatMapLatest { styleRepository.observePreview() }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                ContentUiState(false, false, StyleKeyboardUiState())
            )

        val fontTrigger = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_LATEST)
        fontTrigger
            .flatMapLatest { fontManager.observeFonts() }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                ScreenUiState(false, false, StyleKeyboardUiState(), false)
            )

        val styleTrigger = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_OLDEST)
        // Runs getThemes only after styleTrigger emits. The emission in init is replayed, so the
        // fetch happens once uiState is collected.
        val styles = styleTrigger.mapLatest { styleRepository.getThemes() }

        // combine waits for both sources to have a value. previewState always has one, so the
        // first real uiState appears when getThemes returns. After that, each new preview state
        // filters the last theme list again.
        uiState = combine(styles, previewState) { themes, preview -> filterThemes(themes) to preview }
            .map { (themes, preview) -> StyleKeyboardUiState(themes = themes, previewState = preview) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), StyleKeyboardUiState())

        styleTrigger.tryEmit(true)
        themeSelection.tryEmit(true)
    }

    /**
     * Keeps every entry except built-in themes whose id, converted with toInt, is in
     * HiddenThemes.ids. Non-built-in entries are always kept, for example a custom theme whose id
     * is also listed.
     */
    private fun filterThemes(list: List<ThemeEntry>): ArrayList<ThemeEntry> {
        val filterList = ArrayList<ThemeEntry>()
        list.forEach { theme ->
            if (!(theme.themeData is BuiltInTheme && HiddenThemes.ids.contains(theme.themeData.id.toInt()))) {
                filterList.add(theme)
            }
        }

        return filterList
    }
}
