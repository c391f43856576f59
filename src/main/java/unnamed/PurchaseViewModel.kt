package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The purchase screen's view model (the premium purchase), as the main activity and its state
 * collectors name it: the time the screen's activity started, the refresh requests the activity
 * sends and the events it collects.
 */
class PurchaseViewModel : ViewModel() {
    @JvmField var startTime: Long = 0L
    @JvmField val refreshEvents = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
    @JvmField val events: Flow<Any> = MutableSharedFlow<Any>()
}
