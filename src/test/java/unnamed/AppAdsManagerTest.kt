/*
 * Checks that AppAdsManager reports ads enabled until the billing data shows the pro product
 * owned. adsEnabled builds a fresh BillingDataSource from the app's in-app and subscription SKU
 * arrays and a fresh manager on each call, so each reading reflects BillingClient.testPurchases as
 * it stands at that moment. The unconfined scope runs the manager's coroutines on the calling
 * thread until they first suspend. tearDown cancels the scope and clears the shared purchase list
 * so later tests start empty.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppAdsManagerTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private fun adsEnabled(): Boolean {
        val context = RuntimeEnvironment.getApplication()
        val billing = BillingDataSource(
            context,
            context.resources.getStringArray(com.dalriro.keyboard.theme.leds.keyscafe.R.array.in_app_sku),
            context.resources.getStringArray(com.dalriro.keyboard.theme.leds.keyscafe.R.array.subs_sku)
        )
        return AppAdsManager(billing, scope).adsEnabled.value
    }

    @After
    fun tearDown() {
        BillingClient.testPurchases.clear()
        scope.cancel()
    }

    @Test
    fun adsStayOnUntilTheProProductIsOwned() {
        // The billing stand-in answers unpaid.
        assertEquals(true, adsEnabled())

        // A pending purchase is not owned yet.
        BillingClient.testPurchases += Purchase("""{"productId":"iap_pro","purchaseState":4}""", "")
        assertEquals(true, adsEnabled())

        // Cleared first so that only the purchased entry below is present.
        BillingClient.testPurchases.clear()
        // purchaseState 0 with acknowledged false still turns ads off, so acknowledgement is not
        // needed for ownership here.
        BillingClient.testPurchases += Purchase("""{"productId":"iap_pro","purchaseState":0,"acknowledged":false}""", "")
        assertEquals(false, adsEnabled())
    }
}
