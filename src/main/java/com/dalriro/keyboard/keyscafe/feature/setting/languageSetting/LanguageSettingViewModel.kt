/*
 * Reduces screen events into language settings state. Each of three event kinds produces modifiers
 * from a different source: the repository, the locale provider or remote config. The merged
 * modifiers are reported to the repository and then folded into a single state, which is held
 * eagerly in viewModelScope.
 */
package com.dalriro.keyboard.keyscafe.feature.setting.languageSetting

import androidx.lifecycle.viewModelScope

import base.MviViewModel

import com.google.android.gms.internal.measurement.H1_2

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

import languagesetting.LanguageSettingEvent
import languagesetting.LanguageSettingState

import locale.LocaleProvider

import prefs.LanguageSettingsRepository

import remote.RemoteConfig

class LanguageSettingViewModel (
    private val settingsRepository: LanguageSettingsRepository,
    private val keyboardSettings: H1_2 ,
    private val localeProvider: LocaleProvider,
    private val remoteConfig: RemoteConfig
) : MviViewModel() {



    private val languageState = run {
        val initialState = LanguageSettingState(true, emptyMap(), emptyMap(), false, null)
        val languagesEvent = events

        // Each kind of event is turned into a modifier of the screen state.
        val loadModifiers = languagesEvent
            .filterIsInstance<LanguageSettingEvent.LoadLanguages>()
            .mapLatest { settingsRepository.loadLanguages() }
        val searchModifiers = languagesEvent
            .filterIsInstance<LanguageSettingEvent.SearchLanguage>()
            .transformLatest { event -> emit(localeProvider.search(event)) }
        // flatMapLatest switches to the newest event's inner flow, which can emit several
        // modifiers until the next UpdateLocale cancels it.
        val localeModifiers = languagesEvent
            .filterIsInstance<LanguageSettingEvent.UpdateLocale>()
            .flatMapLatest { event -> remoteConfig.localeModifiers(event) }

        // Each modifier reaches the repository before it is reduced. scan emits initialState
        // first, then one new state per modifier, built from the previous state.
        merge(loadModifiers, searchModifiers, localeModifiers)
            .onEach { modifier -> settingsRepository.onModifier(modifier) }
            .scan(initialState) { previousState, modifier -> modifier.reduce(previousState) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, initialState)
    }

}
