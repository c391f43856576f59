/*
 * Holds state for the DIY theme editor: a view state wrapped by an intent-driven uiState, a fixed
 * list of element tabs, and the category list. Incoming intents are logged and then passed to
 * BaseViewModel's sendIntent. uiState shows its own initial value until intents first emits, and
 * only then follows viewState.
 */
package com.dalriro.keyboard.keyscafe.ui.diy

import androidx.lifecycle.D_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import category.CaughtCategories
import diy.DIYIntent
import element.ThemeElements
import file.FileHelper
import keyboard.KeyboardSettings
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import log.Logger
import repository.ThemeRepository
import screen.ScreenUiState
import storage.Preferences
import store.ThemeStore
import style.StyleRepository
import style.ThemeHelper
import theme.ThemeManager
import ui.StyleKeyboardUiState

class DIYThemeVM(
    val mThemeRepository: ThemeRepository,
    val mDemoThemeManager: ThemeManager,
    val themeManager: ThemeManager,
    savedStateHandle: SavedStateHandle,
    val previewHelper: ThemeHelper,
    val colorHelper: ThemeHelper,
    val keyboardSettings: KeyboardSettings,
    val preferences: Preferences,
    val styleManager: StyleRepository,
    val toastHelper: Logger,
    val fileHelper: FileHelper,
    val themeStore: ThemeStore

) : BaseViewModel(), D_2 {

    /**
     * Typed as a read-only StateFlow, so outside code can only observe it.
     */
    val viewState: StateFlow<ScreenUiState> =
        MutableStateFlow(ScreenUiState(false, false, StyleKeyboardUiState(), false))

    val intents = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_LATEST)

    /**
     * After the first emission on intents, uiState mirrors viewState. Each later emission restarts
     * that collection, and WhileSubscribed stops it when no one is collecting.
     */
    val uiState = intents.flatMapLatest {
        viewState
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        ScreenUiState(false, false, StyleKeyboardUiState(), false)
    )

    val tabs = listOf(ThemeElements(0), ThemeElements(4), ThemeElements(6), ThemeElements(32))
    /**
     * Copies the enum constants into a list in declaration order.
     */
    val categories = CaughtCategories.values().toList()

    init {
        MutableSharedFlow<Unit>(1, 64)
            .mapLatest { colorHelper.recentColors() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    }

    /**
     * Logs the intent under TAG before handing it to sendIntent, so every dispatched intent is
     * recorded in order.
     */
    fun dispatchIntent(intent: DIYIntent) {
        toastHelper.d(TAG, "intent=$intent")
        sendIntent(intent)
    }

    companion object {

        private const val TAG = "DIYThemeVM"
    }
}
