package unnamed

import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFileSerializer

/**
 * The billing store's serializer (kind 28): a preferences file (DataStore's PreferencesFileSerializer).
 * The tree holds no body of this kind nor a message for this store.
 */
class RecordSerializer(@JvmField val kind: Byte) : Serializer<Preferences> by PreferencesFileSerializer
