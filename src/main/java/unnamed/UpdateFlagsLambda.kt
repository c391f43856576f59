/*
 * Builds the DataStore preferences that SharedPool.updateSettings writes: a mutable copy of the
 * current settings, with the autoImportEnabled and fromBackup flags set from the constructor's
 * values.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** The settings update of SharedPool.updateSettings: stores both flags. */
class UpdateFlagsLambda(
    @JvmField val autoImportEnabled: Boolean,
    @JvmField val fromBackup: Boolean,
    completion: ContinuationFrame?,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(settings: Preferences): Preferences {
        // The copy keeps every other stored entry, and the settings passed in are left as they
        // were.
        val updated = settings.toMutablePreferences()
        updated[AUTO_IMPORT_ENABLED] = autoImportEnabled
        updated[FROM_BACKUP] = fromBackup
        return updated
    }

    companion object {
        val AUTO_IMPORT_ENABLED = booleanPreferencesKey("autoImportEnabled")
        val FROM_BACKUP = booleanPreferencesKey("fromBackup")
    }
}
