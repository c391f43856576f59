/*
 * Holds two eagerly started state streams. `emojis` runs `EmojiLoader` on each value sent to a
 * private trigger and starts as `Loading`. `reloadState` runs `EmojiAdLoader` on each
 * `reloadTrigger` value and starts as a `NativeAdState` wrapping `Loading`.
 */
package com.dalriro.keyboard.keyscafe.ui.main.emoji

import adstate.NativeAdState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import emojiflow.EmojiAdLoader
import emojiflow.EmojiLoader
import flow.Flows
import flow.ReadonlyState
import flow.SharedEmitter
import flow.SharingPolicy
import flowops.FlowOps
import repository.TextArtRepository
import result.Loading
import store.AppStore

class EmojiViewModel(
    private val textArtRepository: TextArtRepository,
    private val store: AppStore
) : ViewModel() {

    val emojis: ReadonlyState

    val reloadTrigger: SharedEmitter

    val reloadState: ReadonlyState

    init {
        val trigger = Flows.sharedFlow(1, 64, 3)
        emojis = Flows.stateIn(
            FlowOps.transform(EmojiLoader(this, null), trigger),
            j0_2.m(this),
            SharingPolicy.eagerly,
            Loading()
        )
        reloadTrigger = Flows.sharedFlow(1, 1, 3)
        reloadState = Flows.stateIn(
            FlowOps.transform(EmojiAdLoader(this, null), reloadTrigger),
            j0_2.m(this),
            SharingPolicy.whileSubscribed(3, 0L),
            NativeAdState(false, false, Loading(), false)
        )
        // This is sent last, after both states are wired, so the first emoji load begins as soon
        // as the model is built.
        trigger.tryEmit(true)
    }

}
