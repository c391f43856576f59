/*
 * Builds the effects tab state from three handled action branches and holds a fixed list of
 * entries for the tab. Branches 14, 15 and 16 run through the vibration, sound and background
 * handlers. They are merged and folded directly into EffectsUiState, which starts from y_2.b, the
 * KeySpringUp press effect and no background effect. effectTabs is built once for each view model.
 */
package com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.tabs.effects

import Mb.y_2

import androidx.lifecycle.viewModelScope

import backgroundeffects.BackgroundEffectType

import base.BaseViewModel

import common.ActionFlow
import common.StateReducer

import data.SettingsRepository

import effectsui.BackgroundActionHandler
import effectsui.BackgroundEffectItem
import effectsui.EffectHeaderItem
import effectsui.EffectsUiState
import effectsui.PressEffectItem
import effectsui.SoundActionHandler
import effectsui.VibrationActionHandler

import fc.H_2

import keyeffects.BubbleBackground
import keyeffects.CircleEffect
import keyeffects.ConfettiBackground
import keyeffects.DashEffect
import keyeffects.DotEffect
import keyeffects.FireBackground
import keyeffects.KeyboardEffect
import keyeffects.ParticleBackground
import keyeffects.PressEffectType
import keyeffects.ReverseCircleEffect
import keyeffects.SnowBackground
import keyeffects.SpringEffect

import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

import vd.L_2
import vd.Y_2
import vd.b0_2

class TabEffectViewModel(
    val repository: SettingsRepository
) : BaseViewModel() {
    val effectsState = run {
        val initialState = EffectsUiState(y_2.b, PressEffectType.KeySpringUp, BackgroundEffectType.None)
        val merged = merge(
            H_2.w(VibrationActionHandler(this, null), ActionFlow(actions, 14)),
            Y_2.s(SoundActionHandler(this, null), ActionFlow(actions, 15)),
            Y_2.s(BackgroundActionHandler(this, null), ActionFlow(actions, 16))
        )
        // Folds every handled action into the current UI state
        L_2(initialState, merged, StateReducer(3, null, 6))
            .stateIn(viewModelScope, b0_2.a, initialState)
    }

    /**
     * Fourteen entries: a header at index 0, six press effects at 1 to 6, a header at 7 and six
     * background effects at 8 to 13. These positions shift if entries are added or reordered.
     */
    val effectTabs = buildList {
        add(EffectHeaderItem("Эффект нажатия"))
        add(PressEffectItem(SpringEffect()))
        add(PressEffectItem(CircleEffect()))
        add(PressEffectItem(DashEffect()))
        add(PressEffectItem(DotEffect()))
        add(PressEffectItem(KeyboardEffect()))
        add(PressEffectItem(ReverseCircleEffect()))
        add(EffectHeaderItem("Эффекты фона"))
        // Every background entry starts with 0.0f, true and 1 as its first three arguments.
        add(BackgroundEffectItem(BubbleBackground(0.0f, true, 1)))
        add(BackgroundEffectItem(ConfettiBackground(0.0f, true, 1)))
        // ParticleBackground appears twice, at indexes 10 and 12, and the two differ only in their
        // last argument: 0 here and 1 below.
        add(BackgroundEffectItem(ParticleBackground(0.0f, true, 1, 0)))
        add(BackgroundEffectItem(FireBackground(0.0f, true, 1)))
        add(BackgroundEffectItem(ParticleBackground(0.0f, true, 1, 1)))
        add(BackgroundEffectItem(SnowBackground(0.0f, true, 1)))

    }

}
