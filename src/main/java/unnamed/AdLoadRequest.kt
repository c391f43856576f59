package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the latest configuration from remote config for the code that reads it.
 */
class AdLoadRequest {
    private val current = MutableStateFlow<ThemeConfig?>(null)

    val config: StateFlow<ThemeConfig?> = current

    fun update(config: ThemeConfig) {
        current.value = config
    }
}
