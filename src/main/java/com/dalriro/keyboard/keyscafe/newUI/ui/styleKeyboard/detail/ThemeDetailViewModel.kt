/*
 * Builds the theme detail state from five branches of the inherited actions stream plus a
 * separately loaded theme state. Branch 9 goes through LatestTransform, and branches 10 to 13 each
 * go through their own handler. All five are merged, passed through ThemeDetailStateUpdater and
 * folded from ThemeDetailUiState(null, false, true, false).
 */
package com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.detail

import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import catalog.ThemeRepository

import common.ActionFlow
import common.LatestTransform
import common.StateReducer

import content.ContentList

import data.FontManager

import db.c_2

import fc.H_2

import keyboard.KeyboardRepository

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

import loading.LoadState

import themedetailui.ClipboardThemeHandler
import themedetailui.EmojiThemeHandler
import themedetailui.FontFamilyHandler
import themedetailui.KeyFontFamilyHandler
import themedetailui.ThemeDetailStateUpdater
import themedetailui.ThemeDetailUiState
import themedetailui.ThemeListLoader

import themes.ThemeStateManager

import vd.L_2
import vd.Y_2
import vd.b0_2

class ThemeDetailViewModel(
    val themeRepository: ThemeRepository,
    val themeManager: ThemeStateManager,
    val fontManager: FontManager,
    val keyboardRepository: KeyboardRepository,
) : BaseViewModel() {


    val detailState = run {
        val initialState = ThemeDetailUiState(null, false, true, false)
        val merged = merge(
            Y_2.y(ActionFlow(actions, 9), LatestTransform(4, null, this)),
            H_2.w(ClipboardThemeHandler(this, null), ActionFlow(actions, 10)),
            H_2.w(EmojiThemeHandler(this, null), ActionFlow(actions, 11)),
            H_2.w(FontFamilyHandler(this, null), ActionFlow(actions, 12)),
            H_2.w(KeyFontFamilyHandler(this, null), ActionFlow(actions, 13))
        )
        // Folds every handled action into the current UI state
        L_2(initialState, c_2(merged, ThemeDetailStateUpdater(this, null), 4), StateReducer(3, null, 5))
            .stateIn(viewModelScope, b0_2.a, initialState)
    }

    /**
     * Kept as a property rather than built inline, so other members can reach the same flow that
     * feeds ThemeListLoader.
     */
    val reloadTrigger = Y_2.a(1, 1, 3)

    /**
     * Until the loader emits, themeState holds an empty ContentList with every flag false;
     * WhileSubscribed() stops loading while nothing collects.
     */
    val themeState = H_2.w(ThemeListLoader(this, null), reloadTrigger)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            LoadState(false, false, ContentList(), false)
        )

}
