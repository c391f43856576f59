package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/**
 * The callbacks of a DataStoreHolder's preferences store: kind 0 the data a corrupt file is
 * replaced with (empty preferences), kind 1 the migrations from a context (none: the tree names none).
 */
class DataStoreHolderCallback(@JvmField val holder: DataStoreHolder, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind.toInt()) {
        0 -> emptyPreferences()
        else -> emptyList<DataMigration<Preferences>>()
    }
}
