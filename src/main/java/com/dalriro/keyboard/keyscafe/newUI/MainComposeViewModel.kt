/*
 * Turns the inherited actions stream into one UI state and also runs a separate event pipeline.
 * Actions are mapped once, split into two branches that are handled on their own and merged, then
 * updated and folded into MainUiState before a final mapping. MainUiState(false) seeds the fold
 * and is also what stateIn holds until the first emission.
 */
package com.dalriro.keyboard.keyscafe.newUI

import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import common.LatestTransform
import common.StateReducer

import data.SettingsRepository

import db.c_2

import fc.H_2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

import mainactions.ActionBranch
import mainactions.ActionHandler
import mainactions.ActionMapper
import mainactions.ActionTransform
import mainactions.MainEventHandler
import mainactions.MainStateMapper
import mainactions.MainStateUpdater

import mainui.MainUiState

import vd.L_2
import vd.Y_2
import vd.b0_2

class MainComposeViewModel(val appSettings: SettingsRepository) : BaseViewModel() {

    val mainState = run {
        val initialState = MainUiState(false)
        // Both branches below read this same mapped flow, so the mapping runs before the split
        // rather than once per branch.
        val mappedActions = c_2(actions, ActionMapper(2, null), 4)
        val handled = merge(
            Y_2.y(ActionBranch(mappedActions, 0), LatestTransform(ActionHandler(this, null), null)),
            Y_2.y(ActionBranch(mappedActions, 1), ActionTransform(3, null, 0))
        )
        // Folds every handled action into the current UI state
        val reduced = L_2(initialState, c_2(handled, MainStateUpdater(this, null), 4), StateReducer(3, null, 2))
        // The mapper runs after the fold, so it sees each accumulated state rather than single
        // actions.
        c_2(reduced, MainStateMapper(2, null), 4).stateIn(viewModelScope, b0_2.a, initialState)
    }

    val events = Y_2.b(0, 64, 0, 5)
    /**
     * eventState is false until the handler over events emits.
     */
    val eventState =
        H_2.w(MainEventHandler(this, null), events).stateIn(viewModelScope, b0_2.a, false)

    val pendingFlag = MutableStateFlow(false)

    /**
     * This is the same MutableStateFlow instance, not a read-only copy, so a write through either
     * name changes both.
     */
    val pendingFlagView = pendingFlag
}
