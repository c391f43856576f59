package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

// The owner ThemeRepositoryLambda names (not in the tree).

/** The theme settings' repository: the settings as they change, and their preferences store. */
class ThemeSettingsRepository(val settingsState: Flow<Any?>, val preferences: ThemeSettingsPreferences)

/** The theme settings' preferences (androidx.datastore). */
class ThemeSettingsPreferences(val dataStore: DataStore<Preferences>) {
    /** The full settings: the stored preferences. */
    suspend fun loadSettings(): Any? = dataStore.data.first()
}

/** Mode 0's collectLatest block over the settings (kind 0); its body is not in the tree: it returns at once. */
class MainDispatcher(val owner: ThemeSettingsRepository, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
    }
}
