package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A view model whose flows are shared in its own scope (CoroutineScopes.get gives its
 * viewModelScope); its companion is kotlinx.coroutines' launch under this name (a start mode that
 * is not a CoroutineStart is the default one).
 */
abstract class Launcher : ViewModel() {
    /** The screen's intents, which the view model's flows tell apart by type. */
    val events: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64)

    companion object {
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: Any?, mask: Int): Job =
            CoroutineRunner.launch(scope, context, start as? CoroutineStart, block, mask)

        /** ActionInvoker's launch of an action for an activity: on the given scope, as launch does. */
        @JvmStatic
        fun launch(scope: CoroutineScope, owner: LifecycleOwner, block: Any?): Job =
            CoroutineRunner.launch(scope, null, null, block, 3)
    }
}
