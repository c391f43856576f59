/*
 * Builds the language settings state by folding the results of actions into one
 * LanguageSettingState. Each action type is filtered from actions and sent to its own store,
 * preferences, locale or input method call. The four result flows are merged, passed to a0_2.l0
 * with a refresh block, and reduced with scan from initialState. The state is shared eagerly in
 * viewModelScope, so collection starts at construction.
 */
package com.dalriro.keyboard.keyscafe.ui.language.refactor

import androidx.lifecycle.viewModelScope
import `in`.a0_2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import mvi.MviViewModel
import settings.InputMethodHelper
import settings.LocaleProvider
import settings.Preferences
import settings.SettingsStore
import state.LanguageSettingState

@OptIn(ExperimentalCoroutinesApi::class)
class LanguageSettingViewModel(
    private val settingsStore: SettingsStore,
    private val preferences: Preferences,
    private val localeProvider: LocaleProvider,
    private val inputMethodHelper: InputMethodHelper,
) : MviViewModel() {

    val languageState: StateFlow<LanguageSettingState> = run {
        val initialState = LanguageSettingState(true, emptyList(), emptyList(), false, null)
        a0_2.l0(
            merge(
                actions.filterIsInstance<LanguageSettingAction.Load>().mapLatest {
                    settingsStore.getLanguages()
                },
                a0_2.O0(actions.filterIsInstance<LanguageSettingAction.Add>()) {
                    preferences.addLanguage()
                },
                actions.filterIsInstance<LanguageSettingAction.Remove>().flatMapMerge { action ->
                    localeProvider.removeLanguage(action.language)
                },
                a0_2.O0(actions.filterIsInstance<LanguageSettingAction.UseSystemLanguage>()) { action ->
                    preferences.useSystemLanguage(action.enabled)
                },
            )
        ) { inputMethodHelper.refresh() }
            .scan(initialState) { state, change -> state.reduce(change) }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                initialState
            )
    }
}
