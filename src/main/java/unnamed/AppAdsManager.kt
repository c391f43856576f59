package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Ads are on unless the "iap_pro" product is owned: from the billing store's state when made (so
 * that what starts with the app, the app-open ad, reads it), then as the state changes.
 */
class AppAdsManager(billing: BillingDataSource, scope: CoroutineScope) : ReceiverCountHolder, AdLoader {
    @JvmField
    val adsEnabled: StateFlow<Boolean> = billing.isPurchased("iap_pro")
        .map { !it }
        .stateIn(scope, SharingStarted.Eagerly, billing.productStates.getValue("iap_pro").value.let {
            it != SkuState.SKU_STATE_PURCHASED && it != SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
        })

    /** What the ad gate before an action checks (ActivityActionHandler), and the interstitial's holder it loads with. */
    @JvmField
    val adsConfig = AdsConfig(adsEnabled)
    @JvmField
    val adsHolder = AdsHolder()

    /** Goes on with the action after the ad gate. */
    fun proceed(action: () -> Any?) {
        action()
    }

    /** A banner slot (AdConfigHolder's): an ad slot without a load, on while ads are enabled (as the home banner's). */
    override fun loadBanner(adUnitId: String): Flow<Any?> =
        adsEnabled.map { AdState(it, false, if (it) SuccessResult else FailureResult(Exception("disable")), it, false) }
}
