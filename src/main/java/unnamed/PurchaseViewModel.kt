package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The purchase screen's view model (the premium purchase), as the main activity and its state
 * collectors name it: the time the screen's activity started, the refresh requests the activity
 * sends and the events it collects.
 */
class PurchaseViewModel : ViewModel() {
    @JvmField var startTime: Long = 0L
    @JvmField val refreshEvents = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
    @JvmField val events: Flow<Any> = MutableSharedFlow<Any>()

    /**
     * What the purchase screen (PurchaseUi.PurchaseRoute) shows: the purchase options (EmptyInitial
     * until options are loaded, then a LoadedUiState of FeatureItems), the selected option and the
     * purchase state (a PurchaseUiState). Nothing in the tree loads options into it yet.
     */
    @JvmField val productsFlow = MutableStateFlow<Any>(EmptyInitial)
    @JvmField val selectedFlow = MutableStateFlow<FeatureItem?>(null)
    @JvmField val purchaseFlow = MutableStateFlow<Any>(PurchaseUiState.STATE_UNPURCHASED)

    /** The purchase requests the screen sends (the activity to start the billing flow from, the option). */
    @JvmField val purchaseRequests = MutableSharedFlow<Pair<Activity, FeatureItem?>>(0, 1, BufferOverflow.DROP_OLDEST)

    fun select(item: FeatureItem?) {
        selectedFlow.value = item
    }

    fun purchase(activity: Activity, item: FeatureItem?) {
        purchaseRequests.tryEmit(activity to item)
    }
}
