package com.dalriro.keyboard.keyscafe.newUI

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import unnamed.BillingDataSource
import unnamed.PurchaseUiState
import unnamed.PurchaseViewModel

/** The purchase route of MainComposeActivity's graph lists the pro product from billing, unpaid; an owned purchase shows the paid state. */
@RunWith(RobolectricTestRunner::class)
class PurchaseRouteTest {
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Clicks the clickable node whose texts hold the given text. */
    private fun click(node: SemanticsNode, text: String): Boolean =
        node.children.any { click(it, text) } || (text in texts(node) && node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true)

    /** Whether a disabled node (a button) shows the given text. */
    private fun disabled(node: SemanticsNode, text: String): Boolean =
        node.children.any { disabled(it, text) } || (SemanticsProperties.Disabled in node.config && text in texts(node))

    /** The purchase route, opened by an explicit deep link (the ids navigation gives the graph and the route). */
    private fun purchaseRoute(): ActivityController<MainComposeActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainComposeActivity::class.java)
            .putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, "android-app://androidx.navigation/purchase".hashCode()))
        val controller = Robolectric.buildActivity(MainComposeActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        return controller
    }

    @After
    fun tearDown() = unpaid()

    companion object {
        /** Test code's owned pro purchase, which the app's billing store reads again, as it does when it connects. */
        @JvmStatic
        fun paid() {
            BillingClient.testPurchases += Purchase("""{"productId":"iap_pro","purchaseState":0,"acknowledged":true}""", "")
            BillingDataSource.instance?.refreshPurchases()
        }

        @JvmStatic
        fun unpaid() {
            BillingClient.testPurchases.clear()
            // The next start of the app makes its billing store anew, unpaid.
            BillingDataSource.instance = null
        }
    }

    @Test
    fun anOwnedProPurchaseTurnsAdsOffAndShowsThePaidState() {
        paid()

        val home = HomeScreenTest.home(true)
        // Ads are off (the home's top bar dims its Premium button on this value).
        assertFalse(home.appAdsManager.adsEnabled.value)

        val controller = purchaseRoute()
        val model = controller.get().purchaseViewModel.value as PurchaseViewModel
        assertEquals(PurchaseUiState.STATE_PURCHASED_AND_ACKNOWLEDGED, model.purchaseFlow.value)
        // The screen shows the paid state: its purchase button is off.
        assertTrue(disabled(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode, "Purchase"))
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun purchaseScreenOffersTheProProductUnpaid() {
        // The billing stand-in lists the products of its data file (the asset billing_products.json).
        val controller = purchaseRoute()
        val activity = controller.get()

        val shown = texts(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), shown.containsAll(listOf("$1.99 - Forever", "One-time purchase, no renewal", "Purchase")))
        val model = activity.purchaseViewModel.value as PurchaseViewModel
        assertEquals(PurchaseUiState.STATE_UNPURCHASED, model.purchaseFlow.value)

        // The option is selected, then the button asks billing for the flow, which the stand-in refuses.
        val rootNode = { root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode }
        assertTrue(click(rootNode(), "$1.99 - Forever"))
        ShadowLooper.idleMainLooper()
        assertTrue(click(rootNode(), "Purchase"))
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowLog.getLogsForTag("BillingDataSource").any { it.msg == "Billing failed: + Billing is not available" })
        assertFalse(model.billing.billingFlowInProcess.value)
        assertEquals(PurchaseUiState.STATE_UNPURCHASED, model.purchaseFlow.value)
        // The screen is disposed with its activity and its work run, leaving the main looper free for the next test.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
