package unnamed

import android.content.Context
import androidx.datastore.core.DataStore

/**
 * The purchase state of the app's products (provider 25): the billing data source, the billing
 * settings store and the in-app and subscription skus.
 */
class SearchRequest(
    @JvmField val repository: BillingDataSource,
    @JvmField val store: DataStore<*>,
    @JvmField val context: Context,
    @JvmField val inAppSkus: Array<String>,
    @JvmField val subsSkus: Array<String>,
) {
    /** The purchase's UI state (a pending purchase is set by StickerMergeSuspend kind 1). */
    @JvmField val state = kotlinx.coroutines.flow.MutableStateFlow<Any?>(PurchaseUiState.STATE_LOADING)
}
