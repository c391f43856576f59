package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * The purchase screen's view model (the premium purchase), as the main activity and its state
 * collectors name it: the time the screen's activity started, the refresh requests the activity
 * sends and the events it collects; the purchase options and states come from the billing data
 * source (the graph's, over the app's in-app and subscription skus).
 */
class PurchaseViewModel(
    @JvmField val billing: BillingDataSource,
    @JvmField val primarySkus: List<String>,
    @JvmField val secondarySkus: List<String>,
) : ViewModel() {
    @JvmField var startTime: Long = 0L
    @JvmField val refreshEvents = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
    @JvmField val events: Flow<Any> = MutableSharedFlow<Any>()

    /**
     * What the purchase screen (PurchaseUi.PurchaseRoute) shows: the purchase options (EmptyInitial
     * until options are loaded, then a LoadedUiState of FeatureItems made of the fetched products),
     * the selected option and the purchase state (a PurchaseUiState, set from the skus' states).
     */
    @JvmField val productsFlow = ResultFlow(billing.productGroups, 1).stateIn(viewModelScope, SharingStarted.Eagerly, EmptyInitial)
    @JvmField val selectedFlow = MutableStateFlow<FeatureItem?>(null)
    @JvmField val purchaseFlow = MutableStateFlow<Any>(PurchaseUiState.STATE_UNPURCHASED)

    init {
        // PurchaseSkuLoader's variant 1 fetches the pro product, variant 0 follows the skus' states.
        CoroutineRunner.launch(viewModelScope, null, null, PurchaseSkuLoader(this, null, 1), 3)
        CoroutineRunner.launch(viewModelScope, null, null, PurchaseSkuLoader(this, null, 0), 3)
    }

    fun select(item: FeatureItem?) {
        selectedFlow.value = item
    }

    /** Starts the billing flow (BillingCoroutine kind 0) for the option's product, with no subscription to upgrade from. */
    fun purchase(activity: Activity, item: FeatureItem?) {
        val details = billing.productDetails[item?.productId] ?: return
        val builder = BillingFlowParamsBuilder().setProductDetailsParamsList(listOf(ProductDetailsParams().apply { productDetails = details }))
        CoroutineRunner.launch(viewModelScope, null, null, BillingCoroutine(billing, emptyArray<String>(), builder, activity, null, 0), 3)
    }
}
