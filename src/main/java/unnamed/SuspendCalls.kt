package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The base of the screens' intent-driven view models: what a screen sends (dispatch, or
 * submitIntent from non-suspending code) goes to intents, which the view model's pipeline collects.
 */
abstract class SuspendCalls : ViewModel() {
    val intents = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    companion object {
        suspend fun dispatch(viewModel: SuspendCalls, intent: Any?) {
            viewModel.intents.emit(intent)
        }

        fun submitIntent(viewModel: SuspendCalls, intent: Any?) {
            viewModel.viewModelScope.launch { viewModel.intents.emit(intent) }
        }
    }
}
