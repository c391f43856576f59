package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Ads are on unless the "iap_pro" product is owned.
 */
class AppAdsManager(billing: BillingDataSource, scope: CoroutineScope) : ReceiverCountHolder {
    @JvmField
    val adsEnabled: StateFlow<Boolean> = billing.isPurchased("iap_pro")
        .map { !it }
        .stateIn(scope, SharingStarted.Eagerly, true)
}
