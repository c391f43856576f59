package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class ThemeRepositoryLambda(val owner: ThemeSettingsRepository, val mode: Byte) : suspend (CoroutineScope2) -> Any? {
    override suspend fun invoke(scope: CoroutineScope2): Any? {
        // Mode 0 follows settingsState and returns Unit; any mode outside 0 to 4 loads the full
        // settings.
        return when (mode.toInt()) {
            0 -> {
                LatestCollectors.collectNewest(owner.settingsState, MainDispatcher(owner, null, 0))
                Unit
            }
            // Modes 1 to 4 read the first value of a differently mapped view of the preferences
            1 -> FlowTerminals.firstValue(MappedFlow(owner.preferences.dataStore.data, 17))
            2 -> FlowTerminals.firstValue(MappedFlow(owner.preferences.dataStore.data, 14))
            3 -> FlowTerminals.firstValue(MappedFlow(owner.preferences.dataStore.data, 16))
            4 -> FlowTerminals.firstValue(MappedFlow(owner.preferences.dataStore.data, 15))
            else -> owner.preferences.loadSettings()
        }
    }
}
