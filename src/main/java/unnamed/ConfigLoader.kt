/*
 * Writes the given id into the context's settings store as an IntSettingUpdate.
 */
package unnamed

import android.content.Context

class ConfigLoader(
    val repository: BillingDataSource,
    val context: Context
) {
    suspend fun loadConfig(id: Int) {
        context.settingsStore.update(IntSettingUpdate(id, null, 4))
    }
}
