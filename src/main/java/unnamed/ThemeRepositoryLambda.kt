package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class ThemeRepositoryLambda(val owner: ThemeSettingsRepository, val mode: Byte) : suspend (CoroutineScope2) -> Any? {
    override suspend fun invoke(scope: CoroutineScope2): Any? {
        // Mode 0 follows settingsState and returns Unit; any mode outside 0 to 4 loads the full
        // settings.
        return when (mode.toInt()) {
            0 -> {
                owner.settingsState.collectLatest(MainDispatcher(owner, null, 0))
                Unit
            }
            // Modes 1 to 4 read the first value of a differently mapped view of the preferences
            // (views 17, 14, 16, 15; the views are not in the tree and the built MappedFlow's
            // kinds are other flows', so each reads the preferences as they are)
            1 -> owner.preferences.dataStore.data.first()
            2 -> owner.preferences.dataStore.data.first()
            3 -> owner.preferences.dataStore.data.first()
            4 -> owner.preferences.dataStore.data.first()
            else -> owner.preferences.loadSettings()
        }
    }
}
