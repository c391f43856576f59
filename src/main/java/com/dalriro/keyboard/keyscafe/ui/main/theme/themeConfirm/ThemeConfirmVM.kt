/*
 * Keeps the state of the theme confirmation screen as flows driven by single-slot
 * MutableSharedFlow triggers. The activity pushes a ThemeId, which is switched into the
 * repository's theme flow. Fixed triggers fired in init start the preview and downloading-list
 * queries. applyTheme re-emits the id, refreshes the downloading list, stores the theme in the
 * repository, reloads the theme holder and emits a replayed applied event.
 */
package com.dalriro.keyboard.keyscafe.ui.main.theme.themeConfirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import androidx.lifecycle.ViewModel as BaseViewModel

import entity.Theme

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import unnamed.ThemeId

import unnamed.ThemeHolder as ThemeManager
import unnamed.ThemeRepository

import unnamed.ResultLoading

class ThemeConfirmVM(val themeRepository: ThemeRepository, val themeManager: ThemeManager) : BaseViewModel() {
    /**
     * Written only as a side effect of themeFlow; uiState collects eagerly, so this follows the
     * latest loaded theme.
     */
    var currentTheme: Theme? = null

    // theme id
    val themeIdFlow = MutableSharedFlow<ThemeId>(1, 1, BufferOverflow.DROP_OLDEST)
    /**
     * flatMapLatest cancels the previous id's repository flow when a new id arrives.
     */
    private val themeFlow = themeIdFlow.flatMapLatest {
        themeRepository.getThemeById(it)
    }.onEach {
        currentTheme = it
    }

    /**
     * Replay 1 means an observer attached later, such as after the screen is recreated, still
     * receives the last true.
     */
    private val themeAppliedEvent: MutableSharedFlow<Boolean> =
        MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
    val themeApplied: LiveData<Boolean> =
        themeAppliedEvent.asLiveData(viewModelScope.coroutineContext)

    private val downloadTrigger = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_OLDEST)
    /**
     * Each trigger reruns the query; a newer trigger cancels one still in progress.
     */
    val downloadingThemes = downloadTrigger.mapLatest {
        themeRepository.getListThemeDownloading()
    }

    /**
     * combine emits only after both sources have emitted once, so the value stays ResultLoading
     * until then.
     */
    private val uiState: StateFlow<Any> = combine(themeFlow, downloadingThemes) { theme, downloading ->
        theme to downloading
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ResultLoading)

    // keyboard preview, loaded on the IO dispatcher
    private val previewTrigger = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_OLDEST)
    private val keyboardTheme = themeRepository.getKeyboardTheme().flowOn(Dispatchers.IO)
    val preview = previewTrigger.flatMapLatest {
        keyboardTheme
    }

    val isThemeActivated = themeRepository.isKeyboardThemeActivate().mapLatest {
        it
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        true
    )

    /**
     * Property initializers run first, so the triggers exist here; their replay slot keeps these
     * values for collectors that start later.
     */
    init {
        previewTrigger.tryEmit(true)
        downloadTrigger.tryEmit(true)
    }

    /** Stores the theme as the selected one, reloads the keyboard's theme holder with it, and tells the screen. */
    fun applyTheme(themeId: ThemeId) {
        themeIdFlow.tryEmit(themeId)
        downloadTrigger.tryEmit(true)
        themeRepository.setCurrentTheme(themeId)
        themeManager.reload()
        themeAppliedEvent.tryEmit(true)
    }
}
