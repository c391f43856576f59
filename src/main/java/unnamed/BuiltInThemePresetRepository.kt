package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The built-in theme presets' view model as PresetSuspendAction uses it: the preset actions its
 * screen sends, in order, to whoever collects them.
 */
class BuiltInThemePresetRepository : ViewModel() {
    private val pendingActions = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val actions: SharedFlow<Any> get() = pendingActions

    suspend fun dispatch(action: Any) {
        pendingActions.emit(action)
    }
}

/** The preset actions PresetSuspendAction kinds 0, 1 and 2 send. */
object PresetAction
object PresetAction2
object PresetAction3
