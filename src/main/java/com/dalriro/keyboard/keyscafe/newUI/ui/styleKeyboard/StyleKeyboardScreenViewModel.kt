/*
 * Builds the keyboard style screen state from three handled branches of the inherited actions
 * stream and exposes a theme list read from the settings repository. Branches 6, 7 and 8 each run
 * through their own handler and are merged. The merged results are updated by StyleStateUpdater,
 * folded from StyleUiState(null, true, true, false), and then mapped by StyleStateMapper.
 * StyleStartup is launched once, at construction.
 */
package com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard

import com.google.firebase.analytics.FirebaseAnalytics as Analytics

import androidx.lifecycle.viewModelScope

import unnamed.BaseViewModel

import common.ActionFlow
import unnamed.StateReducer

import unnamed.MappedFlow
import unnamed.SettingsHolder as SettingsRepository
import unnamed.UserPreferences as UserRepository

import db.c_2

import fc.H_2

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import android.content.SharedPreferences as KeyboardPrefs

import styleui.EmojiGridHandler
import styleui.RecentFavoritesHandler
import styleui.SkinToneHandler
import styleui.StyleStartup
import styleui.StyleStateMapper
import styleui.StyleStateUpdater
import styleui.StyleUiState
import styleui.themeListFlow

import themelist.ThemeListState

import themes.ThemeManager

import unnamed.ScanFlow as L_2
import vd.b0_2

/**
 * repository and colorRepository share one type; only repository feeds themeListState here.
 */
class StyleKeyboardScreenViewModel(
    val repository: SettingsRepository,
    val themeManager: ThemeManager,
    val colorRepository: SettingsRepository,
    val styleRepository: UserRepository,
    val keyboardPrefs: KeyboardPrefs,
    val analytics: Analytics,
) : BaseViewModel() {


    val styleState = run {
        val initialState = StyleUiState(null, true, true, false)
        val merged = merge(
            H_2.w(SkinToneHandler(this, null), MappedFlow(ActionFlow(actions, 6), 11)),
            H_2.w(EmojiGridHandler(this, null), ActionFlow(actions, 7)),
            H_2.w(RecentFavoritesHandler(this, null), ActionFlow(actions, 8))
        )
        // Folds every handled action into the current UI state
        val reduced = L_2(initialState, c_2(merged, StyleStateUpdater(this, null), 4), StateReducer(3, null, 4))
        c_2(reduced, StyleStateMapper(2, null), 4).stateIn(viewModelScope, b0_2.a, initialState)
    }

    /**
     * WhileSubscribed(5000L) keeps the upstream alive for five seconds after the last collector
     * leaves, so a quick resubscribe reuses it instead of restarting the load.
     */
    val themeListState = repository.themeListFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ThemeListState(false, true))

    /**
     * Declared after both state properties, so StyleStartup runs with them already initialized.
     */
    init {
        viewModelScope.launch(block = StyleStartup(this, null))
    }

}
