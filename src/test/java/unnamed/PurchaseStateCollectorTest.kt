/*
 * Feeds ResultFlow fixed flows and checks what it emits for three mode numbers. With 1, each offer
 * of each product group becomes one FeatureItem inside a LoadedUiState, and an empty group list
 * becomes EmptyInitial. With 2, only the PurchaseRequest event passes. With 0, billing states map
 * to purchase UI states in order.
 */
package unnamed

import com.dalriro.keyboard.theme.leds.keyscafe.R
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PurchaseStateCollectorTest {
    /**
     * Builds an offer that varies only in billing period and recurrence mode; every other field is
     * fixed.
     */
    private fun offer(period: BillingPeriod?, recurrenceMode: Int) =
        ProductOffer("base", null, "token", "$1.99", period, recurrenceMode, "USD", false, 0)

    @Test
    fun productGroupsBecomeOneOptionPerOfferWithThePeriodTexts() {
        val groups = listOf(
            ProductGroup("pro_sub", "Pro", "All themes", listOf(offer(BillingPeriod.P1M, 1), offer(BillingPeriod.P1Y, 3))),
            ProductGroup("iap_pro", "Pro forever", "All themes", listOf(offer(null, 3))),
        )
        // The second emission, an empty list, tests the empty case in the same collection.
        val states = runBlocking { ResultFlow(flowOf(groups, emptyList<ProductGroup>()), 1).toList() }

        @Suppress("UNCHECKED_CAST")
        val options = (states[0] as LoadedUiState).data as List<FeatureItem>
        // The order follows the groups and then their offers: both subscription offers come before
        // the single in-app offer.
        assertEquals(listOf("pro_sub", "pro_sub", "iap_pro"), options.map { it.productId })
        assertEquals(R.string.feature_purchase_for_P1M, options[0].titleRes)
        assertEquals(R.string.feature_purchase_recurrence_P1M, options[0].renewalRes)
        // Recurrence mode 3 never renews, whatever the period.
        assertEquals(R.string.feature_purchase_for_P1Y, options[1].titleRes)
        assertEquals(R.string.feature_purchase_no_renewal, options[1].renewalRes)
        // An offer with no billing period gets the forever title.
        assertEquals(R.string.feature_purchase_forever, options[2].titleRes)
        assertSame(EmptyInitial, states[1])
    }

    @Test
    fun filterKindsPassOnlyTheirTypeAndTheBillingStateMapsByOrder() {
        val events = flowOf("other", PurchaseRequest, PurchaseEvent())
        // The string "other" and the PurchaseEvent are dropped; only the PurchaseRequest object
        // gets through.
        assertEquals(listOf(PurchaseRequest), runBlocking { ResultFlow(events, 2).toList() })
        val states = flowOf(BillingPurchaseState.LOADING, BillingPurchaseState.PURCHASED)
        assertEquals(
            listOf(PurchaseUiState.STATE_LOADING, PurchaseUiState.STATE_PURCHASED),
            runBlocking { ResultFlow(states, 0).toList() },
        )
    }
}
