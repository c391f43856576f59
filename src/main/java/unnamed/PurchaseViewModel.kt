package unnamed

import androidx.lifecycle.ViewModel

/**
 * The purchase screen's view model (the premium purchase), as the main activity and its state
 * collectors name it.
 */
class PurchaseViewModel : ViewModel()
