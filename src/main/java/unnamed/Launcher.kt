package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * A view model whose flows are shared in its own scope (CoroutineScopes.get gives its
 * viewModelScope); its companion is kotlinx.coroutines' launch under this name (a start mode that
 * is not a CoroutineStart is the default one).
 */
abstract class Launcher : ViewModel() {
    companion object {
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Any?, mask: Int): Job =
            CoroutineRunner.launch(scope, context, start as? CoroutineStart, block, mask)
    }
}
