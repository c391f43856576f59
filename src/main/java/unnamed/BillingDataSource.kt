/*
 * Tracks each configured sku's purchase state in its own state flow, all starting unpurchased.
 * Construction builds the billing client with this object as purchase and connection listener and
 * starts connecting; a successful setup queries both product types, and those results and later
 * purchase updates reach setSkuState through processPurchases. getPurchases, consumePurchase and
 * fetchProduct each wrap one asynchronous client call as a suspension resumed by its callback,
 * returning the result or COROUTINE_SUSPENDED to the caller's continuation.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps the purchase state of every in-app and subscription sku, from the purchases the billing
 * client reports when it connects and whenever they change.
 */
class BillingDataSource(
    context: Context,
    private val inAppSkus: Array<String>,
    private val subsSkus: Array<String>,
) : PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Fixed at construction: a sku in neither array has no flow, and one in both gets a single
     * entry. With inAppSkus [a] and subsSkus [b], the map holds a and b, each UNPURCHASED.
     */
    val productStates: Map<String, MutableStateFlow<SkuState>> =
        (inAppSkus + subsSkus).associateWith { MutableStateFlow(SkuState.SKU_STATE_UNPURCHASED) }

    /**
     * In this class only onPurchasesUpdated writes it, setting it back to false.
     */
    val billingFlowInProcess = MutableStateFlow(false)

    /** The products fetched (fetchProduct) with their offers, as the purchase screen lists them. */
    val productGroups = MutableStateFlow<List<ProductGroup>>(emptyList())

    /** The details of each product fetched, by id, that a billing flow is launched with. */
    val productDetails = mutableMapOf<String, ProductDetails>()

    /** The skus of each purchase handled (acknowledged or consumed), as they come. */
    val newPurchaseFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)

    /** The skus consumed instead of acknowledged; none are given. */
    val knownAutoConsumeSkus: Set<String> = emptySet()

    /**
     * Declared before init, so the client exists when the connection starts; setListener(this)
     * sends purchase updates to onPurchasesUpdated.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        // States stay unpurchased until setup finishes in onBillingSetupFinished.
        billingClient.startConnection(this)
    }

    companion object {
        /** Guards the making of the one instance the dependency graph hands out (provider 26). */
        @JvmField
        val LOCK = Any()

        @JvmField
        @Volatile
        var instance: BillingDataSource? = null
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        Log.d("BillingDataSource", "onBillingSetupFinished: " + result.responseCode)
        // Other response codes are only logged; no query runs.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            refreshPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    fun refreshPurchases() {
        // Each type is queried separately and its callback handles its own list, in whatever order
        // the answers arrive; a failed query changes nothing.
        for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    processPurchases(purchases)
                }
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Cleared before the result is checked, so a cancelled or failed flow ends it too.
        billingFlowInProcess.value = false
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(purchases)
        }
    }

    private fun processPurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // Pending is tested first, then acknowledgement: purchased and acknowledged gives
            // PURCHASED_AND_ACKNOWLEDGED, purchased but not acknowledged gives PURCHASED. Nothing
            // here maps to UNPURCHASED, so a refresh never clears an earlier state.
            val state = when {
                purchase.purchaseState == Purchase.PurchaseState.PENDING -> SkuState.SKU_STATE_PENDING
                purchase.isAcknowledged -> SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                else -> SkuState.SKU_STATE_PURCHASED
            }
            for (sku in purchase.products) {
                setSkuState(sku, state)
            }
        }
    }

    fun setSkuState(sku: String, state: SkuState) {
        // A sku without a flow is ignored by the null-safe lookup.
        productStates[sku]?.value = state
    }

    /**
     * Unlike setSkuState, getValue throws NoSuchElementException for a sku without a flow. Pending
     * maps to false, and repeats are not filtered: PURCHASED then PURCHASED_AND_ACKNOWLEDGED emits
     * true twice.
     */
    fun isPurchased(sku: String): Flow<Boolean> = productStates.getValue(sku).map {
        it == SkuState.SKU_STATE_PURCHASED || it == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    /** The purchases of the given type that hold one of the skus (called with the caller's continuation). */
    fun getPurchases(skus: Array<String>, skuType: String, continuation: Continuation<Any?>): Any? =
        suspend {
            suspendCancellableCoroutine<List<Purchase>> { result ->
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build()) { billingResult, purchases ->
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        Log.e("BillingDataSource", "Problem getting purchases: " + billingResult.debugMessage)
                    }
                    // An error is only logged and the coroutine still resumes with the callback's
                    // list. A purchase is kept if any of its products is in skus: with skus [a],
                    // products [a, b] stay and [c] goes.
                    result.resume(purchases.filter { purchase -> purchase.products.any { it in skus } })
                }
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    /** Consumes the purchase: its skus are unpurchased again once the client confirms. */
    fun consumePurchase(purchase: Purchase, continuation: Continuation<Any?>): Any? =
        suspend {
            suspendCancellableCoroutine<Unit> { result ->
                billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { billingResult, _ ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Only a confirmed consume resets the skus; an error is logged and leaves
                        // them, and both resume with Unit, so the result does not tell them apart.
                        for (sku in purchase.products) {
                            setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED)
                        }
                    } else {
                        Log.e("BillingDataSource", "Error while consuming: " + billingResult.debugMessage)
                    }
                    result.resume(Unit)
                }
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Fetches the details of the in-app product and keeps it, with its one-time offer (no billing
     * period, not recurring: mode 3), in productGroups (called with the caller's continuation).
     */
    fun fetchProduct(productId: String, continuation: Continuation<Any?>): Any? =
        suspend {
            suspendCancellableCoroutine<Unit> { result ->
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { billingResult, details ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Adds to the shared map, replacing an entry with the same id and keeping
                        // the rest.
                        details.associateByTo(productDetails) { it.productId }
                        // Replaces the whole list: after fetching a then b, productGroups holds
                        // only b while productDetails holds both.
                        productGroups.value = details.map { item ->
                            val offer = item.oneTimePurchaseOfferDetails
                            // A product with no one-time offer gets an empty offer list.
                            ProductGroup(item.productId, item.name, item.description, listOfNotNull(offer?.let {
                                ProductOffer(null, null, null, it.formattedPrice, null, 3, it.priceCurrencyCode, false, 0)
                            }))
                        }
                    } else {
                        Log.e("BillingDataSource", "Problem getting product details: " + billingResult.debugMessage)
                    }
                    // Resumes on failure too, leaving both collections as they were.
                    result.resume(Unit)
                }
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
