package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** DataStore's factory (DataStoreFactory.create) as the component calls it. */
object SettingsFactory {
    /**
     * [defaults] is the factory's mask of left-out arguments: bit 8 leaves out the scope, which
     * is then the factory's own IO scope.
     */
    @JvmStatic
    fun <T> create(serializer: Serializer<T>, scope: CoroutineScope?, produceFile: () -> File, defaults: Int): DataStore<T> =
        if (scope == null || defaults and 8 != 0) DataStoreFactory.create(serializer, produceFile = produceFile)
        else DataStoreFactory.create(serializer, null, emptyList(), scope, produceFile)
}
