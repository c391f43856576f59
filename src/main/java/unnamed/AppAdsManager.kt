package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Ads are on unless the "iap_pro" product is owned.
 */
class AppAdsManager(billing: BillingDataSource, scope: CoroutineScope) : ReceiverCountHolder, AdLoader {
    @JvmField
    val adsEnabled: StateFlow<Boolean> = billing.isPurchased("iap_pro")
        .map { !it }
        .stateIn(scope, SharingStarted.Eagerly, true)

    /** A banner slot (AdConfigHolder's): an ad slot without a load, on while ads are enabled (as the home banner's). */
    override fun loadBanner(adUnitId: String): Flow<Any?> =
        adsEnabled.map { AdState(it, false, if (it) SuccessResult else FailureResult(Exception("disable")), it, false) }
}
