/*
 * Builds the home screen state from three branches of the inherited actions stream and a
 * separately loaded content state, then launches a startup task. Branches 3, 4 and 5 are merged,
 * passed through HomeStateUpdater and folded from HomeUiState(false, true).
 */
package com.dalriro.keyboard.keyscafe.newUI.ui.home

import unnamed.AppAdsManager

import com.google.firebase.analytics.FirebaseAnalytics as Analytics

import androidx.lifecycle.viewModelScope

import unnamed.BaseViewModel

import android.content.SharedPreferences as H1_2

import common.ActionFlow
import common.LatestTransform
import unnamed.StateReducer

import content.ContentList

import unnamed.MappedFlow
import unnamed.SettingsHolder as SettingsRepository
import unnamed.UserPreferences as UserRepository

import db.c_2

import fc.H_2

import homeui.HomeActionFlow
import homeui.HomeContentLoader
import homeui.HomeStartup
import homeui.HomeStateUpdater
import unnamed.HomeStyleState as HomeUiState

import unnamed.ThemeRepository as KeyboardRepository

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import unnamed.AdState as LoadState

import unnamed.ScanFlow as L_2
import vd.Y_2
import vd.b0_2

class HomeViewModel(
    val preferences: H1_2,
    val analytics: Analytics,
    val userRepository: UserRepository,
    val settingsRepository: SettingsRepository,
    val keyboardRepository: KeyboardRepository,
    val appAdsManager: AppAdsManager
) : BaseViewModel() {

    val homeState = run {
        val initialState = HomeUiState(false, true)
        val merged = merge(
            Y_2.y(MappedFlow(ActionFlow(actions, 3), 11), LatestTransform(2, null, this)),
            HomeActionFlow(ActionFlow(actions, 4), 0, this),
            HomeActionFlow(ActionFlow(actions, 5), 1, this)
        )
        // Folds every handled action into the current UI state
        L_2(initialState, c_2(merged, HomeStateUpdater(this, null), 4), StateReducer(3, null, 3))
            .stateIn(viewModelScope, b0_2.a, initialState)
    }

    /**
     * WhileSubscribed() stops HomeContentLoader when the last collector leaves and restarts it on
     * the next one; until it emits, the state holds an empty ContentList with every flag false.
     */
    val bannerState = H_2.w(HomeContentLoader(this, null), Y_2.a(1, 1, 3))
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            LoadState(false, false, ContentList(), false)
        )

    /**
     * Declared after both state properties, so they already exist when HomeStartup launches.
     */
    init {
        viewModelScope.launch(block = HomeStartup(this, null))
    }
}
