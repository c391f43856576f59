/*
 * Holds settings screen state as flows that run a repository load each time their trigger shared
 * flow emits. Each trigger keeps one replayed value plus one buffered slot. mapLatest cancels an
 * unfinished load when a newer trigger arrives. stateIn keeps the results in viewModelScope,
 * starting from empty UiState or UiData values.
 */
package com.dalriro.keyboard.keyscafe.feature.setting

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import data.UiData

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

import preferences.SettingsStore

import repository.SettingsRepository

import state.UiState

class SettingsVM(
    application: Application,
    private val repository: SettingsRepository,
    private val settingsStore: SettingsStore
) : ViewModel() {

    /**
     * DROP_OLDEST keeps the newest trigger when the buffer is full.
     */
    private val firstFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val firstState = firstFlow
        .mapLatest { repository.loadSettings() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = UiState(false, false, UiData(), false)
        )

    /**
     * DROP_LATEST throws away a new value when both the replay and buffer slots still hold values
     * that a slow collector has not taken.
     */
    private val secondFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    
    /**
     * WhileSubscribed means refreshSettings runs only while someone collects this state.
     */
    private val secondState = secondFlow
        .mapLatest { repository.refreshSettings() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = UiData()
        )

    private val thirdFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * Eagerly starts collecting along with the ViewModel, so loadExtras runs as soon as thirdFlow
     * gets a value, whether or not any UI observes it.
     */
    private val thirdState = thirdFlow
        .mapLatest { repository.loadExtras() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = UiData()
        )

    private val fourthFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * tryEmit does not suspend, and mapLatest ignores the emitted value, using it only as a
     * signal.
     */
    fun triggerRefresh() {
        secondFlow.tryEmit(true)
    }

}
