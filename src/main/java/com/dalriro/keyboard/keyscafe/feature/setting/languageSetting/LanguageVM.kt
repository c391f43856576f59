/*
 * Turns search queries into the language list shown on screen. Each query replaces any unfinished
 * search, and the results are cached in the repository. The list is then repackaged as an
 * immutable LanguageUiState whenever the event flow or the list changes.
 */
package com.dalriro.keyboard.keyscafe.feature.setting.languageSetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import unnamed.KeyboardViewController as KeyboardSwitcher

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

import repository.LanguageRepository

import settingstate.LanguageUiState

class LanguageVM(
    private val languageRepository: LanguageRepository,
    private val keyboardSwitcher: KeyboardSwitcher
) : ViewModel() {

    private val selectionFlow = MutableSharedFlow<Language>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Public input. Replay 1 keeps the latest query for a late collector, and DROP_OLDEST keeps
     * the newest query when the buffer is full.
     */
    val queryFlow = MutableSharedFlow<String>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val selectedLanguages = ArrayList<Language>()

    /**
     * Has no replay, so only events emitted after combine starts collecting reach it. Up to 64
     * events can wait for a slow collector.
     */
    private val _eventFlow = MutableSharedFlow<Event>(extraBufferCapacity = 64)

    val uiState = run {
        // WhileSubscribed(5000) would stop the search 5 s after the last collector leaves. uiState
        // collects it eagerly, so in practice it stays active as long as the ViewModel.
        val localesState = queryFlow
            .transformLatest { query -> emit(languageRepository.search(query)) }
            .onEach { languages -> languageRepository.cacheLanguages(languages) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ArrayList<Language>())

        // combine emits nothing until both sources have a value. The event payload is ignored, so
        // each event or new list rebuilds the state from the latest list on Dispatchers.Default.
        combine(_eventFlow, localesState) { _, languages ->
            LanguageUiState(languages.toPersistentList())
        }.flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Eagerly, LanguageUiState(persistentListOf()))
    }

}
