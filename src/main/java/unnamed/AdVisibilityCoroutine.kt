/*
 * Turns one ad request into a sequence of AdState values pushed into a FlowCollector. The sequence
 * depends on the banner type's ordinal and on whether variant is a ReceiverCountHolder or an
 * AdController. Both variants follow the same plan: ordinals 0 and 1 emit a single state without
 * loading anything, ordinal 2 loads the ad, and ordinal 3 first reads a Boolean from the variant's
 * data store and loads only when it is true. When enabled is false, loadAd is never called and
 * every state carries FailureResult with a "disable" exception.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the inputs of one run: placement is the value passed to loadAd, and enabled is copied into
 * both enabled and succedIfAdTagNotFound of every emitted state.
 */
class AdVisibilityCoroutine(
    val bannerType: BannerType,
    val enabled: Boolean,
    val variant: Any,
    val placement: String
) {
    /**
     * Emits one or two states per call; an ordinal above 3 throws NoWhenBranchMatchedException
     * before anything is emitted.
     */
    suspend fun run(collector: FlowCollector<AdState>) {

        when (variant) {

            is ReceiverCountHolder -> {
                // Read once up front; only the ordinal 2 and 3 branches use it.
                val impl = variant.adLoader

                // Branches on position in BannerType's declaration order, so reordering its
                // constants changes which branch a type takes; only ForceInlineBanner is named
                // directly.
                when (bannerType.ordinal) {

                    // No ad is loaded here; isTABanners is true only when bannerType is
                    // ForceInlineBanner.
                    0, 1 -> {
                        collector.emit(
                            AdState(
                                enabled = enabled,
                                isLapsAd = false,
                                sdma = if (enabled) SuccessResult
                                else FailureResult(Exception("disable")),
                                succedIfAdTagNotFound = enabled,
                                isTABanners = bannerType == BannerType.ForceInlineBanner
                            )
                        )
                    }

                    2 -> {
                        // Reports the slot first, then the result of loading the ad
                        collector.emit(
                            AdState(
                                enabled = enabled,
                                isLapsAd = true,
                                sdma = if (!enabled) FailureResult(Exception("disable"))
                                else SuccessResult,
                                succedIfAdTagNotFound = enabled,
                                isTABanners = false
                            )
                        )
                        // Example: with enabled = false, both states hold FailureResult("disable")
                        // and loadAd is not called; with enabled = true, the first state holds
                        // SuccessResult and the second whatever loadAd returns.
                        val loaded = if (!enabled) FailureResult(Exception("disable"))
                        else impl.loadAd(placement)
                        collector.emit(
                            AdState(
                                enabled = enabled,
                                isLapsAd = true,
                                sdma = loaded,
                                succedIfAdTagNotFound = enabled,
                                isTABanners = false
                            )
                        )
                    }

                    3 -> {
                        val settings = variant.settings
                        val data = settings.dataStoreHolder.dataStore.data
                        // Suspends until the mapped data store flow yields its first value; a null
                        // or non-Boolean value makes the cast throw here, before any emit.
                        val shown = FlowReads.first(MappedFlow(data, 3.toByte())) as Boolean
                        // The stored flag goes into isLapsAd, so a false flag still yields this
                        // one state, with SuccessResult when enabled.
                        collector.emit(
                            AdState(
                                enabled = enabled,
                                isLapsAd = shown,
                                sdma = if (enabled) SuccessResult
                                else FailureResult(Exception("disable")),
                                succedIfAdTagNotFound = enabled,
                                isTABanners = false
                            )
                        )
                        // Stops after that single state: with the flag false no ad is requested,
                        // even when enabled is true.
                        if (!shown) {
                            return
                        }
                        val loaded = if (!enabled) FailureResult(Exception("disable"))
                        else impl.loadAd(placement)
                        collector.emit(
                            AdState(
                                enabled = enabled,
                                isLapsAd = true,
                                sdma = loaded,
                                succedIfAdTagNotFound = enabled,
                                isTABanners = false
                            )
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Any variant that is not a ReceiverCountHolder must be an AdController; anything
                // else fails this cast with ClassCastException.
                val strategy = variant as AdController

                when (bannerType.ordinal) {

                    0, 1 -> {
                        collector.emit(
                            AdState(
                                enabled = enabled,
                                isLapsAd = false,
                                sdma = if (enabled) SuccessResult
                                else FailureResult(Exception("disable")),
                                succedIfAdTagNotFound = enabled,
                                isTABanners = bannerType == BannerType.ForceInlineBanner
                            )
                        )
                    }

                    // Unlike the ReceiverCountHolder branch, no slot state comes first: one state
                    // is emitted only after loadAd returns.
                    2 -> {
                        val loaded = if (enabled)
                            strategy.adLoader.loadAd(placement)
                        else
                            FailureResult(Exception("disable"))
                        collector.emit(
                            AdState(
                                enabled = enabled,
                                isLapsAd = true,
                                sdma = loaded,
                                succedIfAdTagNotFound = enabled,
                                isTABanners = false
                            )
                        )
                    }

                    3 -> {
                        val preferences = strategy.preferences
                        val data = preferences.dataStoreHolder.dataStore.data
                        // Same pattern as ordinal 3 above, but it maps the preferences data store
                        // with 4 instead of 3.
                        val shown = FlowReads.first(MappedFlow(data, 4.toByte())) as Boolean
                        collector.emit(
                            AdState(
                                enabled = enabled,
                                isLapsAd = shown,
                                sdma = if (enabled) SuccessResult
                                else FailureResult(Exception("disable")),
                                succedIfAdTagNotFound = enabled,
                                isTABanners = false
                            )
                        )
                        if (!shown) {
                            return
                        }
                        val loaded = if (!enabled) FailureResult(Exception("disable"))
                        else strategy.adLoader.loadAd(placement)
                        collector.emit(
                            AdState(
                                enabled = enabled,
                                isLapsAd = true,
                                sdma = loaded,
                                succedIfAdTagNotFound = enabled,
                                isTABanners = false
                            )
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
