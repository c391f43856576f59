/*
 * Builds a set of state streams from inputs. The inherited `actions` stream is split three ways,
 * and each branch passes through its own update step. The merged results then go through
 * `StickerStateCollector` and a `CombiningFlow` seeded with an empty `StickerState` to form
 * `stickers`. Separately, `selectionTrigger` feeds two `SelectionTransform` pipelines
 * (`categories` and `toggleState`), `queryTrigger` feeds `StickerAdLoader` to form `queryState`,
 * and `combinedState` joins `categories` with `queryState`. Every state uses the same eager policy
 * in the scope from `j0_2.m`, and `onCleared` inspects the last ad state.
 */
package com.dalriro.keyboard.keyscafe.ui.main.sticker

import adstate.NativeAdState
import ads.RewardAdRepository
import androidx.lifecycle.j0_2
import base.BaseViewModel
import collections.EmptyItems
import com.google.android.gms.ads.nativead.NativeAd
import common.CommonHelpers
import config.AppConfig
import core.CombineFunction
import core.MappedFlow
import flow.CombiningFlow
import flow.Flows
import flow.ReadonlyState
import flow.SharedEmitter
import flow.SharingPolicy
import flow.StateValue
import flowops.FlowOps
import managers.AppSettings
import operators.FlowOperator
import queue.EventChannel
import repository.StickerRepository
import result.Loading
import result.Success
import stickerflow.CategoryUpdateStep
import stickerflow.FlagUpdateStep
import stickerflow.QueryUpdateStep
import stickerflow.SelectionTransform
import stickerflow.StickerAdLoader
import stickerflow.StickerState
import stickerflow.StickerStateCollector
import store.AppStore

class StickerVM(
    private val stickerRepository: StickerRepository,
    private val appSettings: AppSettings,
    private val config: AppConfig,
    private val prefs: AppStore,
    private val rewardAdRepository: RewardAdRepository
) : BaseViewModel() {

    val stickers: ReadonlyState

    val selectionTrigger: SharedEmitter

    val queryTrigger: SharedEmitter

    val queryState: ReadonlyState

    val combinedState: ReadonlyState

    val toggleState: ReadonlyState

    val events: EventChannel

    init {
        // This seed is shared by the accumulation and the `stickers` state, so readers see an
        // empty string, `EmptyItems` and `false` before any action arrives.
        val initialState = StickerState("", EmptyItems.INSTANCE, false)
        val sources = actions
        val queryMapped = MappedFlow(sources, 23)
        val queryUpdates = FlowOps.transform(QueryUpdateStep(this, null), queryMapped)
        val categoryMapped = MappedFlow(sources, 24)
        val categoryUpdates = FlowOps.transform(CategoryUpdateStep(this, null), categoryMapped)
        val flagMapped = MappedFlow(sources, 25)
        val merged = Flows.merge(
            queryUpdates,
            categoryUpdates,
            FlowOps.transform(FlagUpdateStep(this, null), flagMapped)
        )
        val collector = StickerStateCollector(this, null)
        val collected = FlowOperator(merged, collector, 4)
        val reducer = CombineFunction(3, null, 12)
        val accumulated = CombiningFlow(initialState, collected, reducer)
        val scope = j0_2.m(this)
        val started = SharingPolicy.eagerly
        stickers = Flows.stateIn(accumulated, scope, started, initialState)

        selectionTrigger = Flows.sharedFlow(1, 1, 2)
        // `categories` stays private and reaches callers only through `combinedState`.
        val categories = Flows.stateIn(
            Flows.flatMapLatest(selectionTrigger, SelectionTransform(null, this, 0)),
            j0_2.m(this),
            started,
            Loading()
        )
        queryTrigger = Flows.sharedFlow(1, 1, 3)
        queryState = Flows.stateIn(
            FlowOps.transform(StickerAdLoader(this, null), queryTrigger),
            j0_2.m(this),
            started,
            NativeAdState(false, false, Loading(), false)
        )
        val combiner = CombineFunction(3, null, 11)
        combinedState = Flows.stateIn(CombiningFlow(categories, queryState, combiner), j0_2.m(this), started, Loading())
        toggleState = Flows.stateIn(
            Flows.flatMapLatest(selectionTrigger, SelectionTransform(null, this, 1)),
            j0_2.m(this),
            started,
            Loading()
        )
        // This is sent after every pipeline that reads `selectionTrigger` exists, so both
        // `categories` and `toggleState` are built before this first value goes out.
        selectionTrigger.tryEmit(true)
        Flows.stateFlow(null)
        events = CommonHelpers.newChannel(Int.MAX_VALUE, 0, 6)
    }

    public override fun onCleared() {
        super.onCleared()

        // Releases the native ad held by the current ad state, if one was loaded.
        val adResult = ((queryState.source as StateValue).value as NativeAdState).result

        // Only a `Success` result carries an ad; `Loading` or any other result skips the call
        // below.
        val success = adResult as? Success

        // The data inside `Success` may itself be null, and then `a()` is not called.
        if (success != null) {
            (success.data as NativeAd?)?.a()
        }
    }

}
