package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class PreferencesSerializer extends GeneratedMessageLite.Builder {
    /**
     * Adds no behaviour of its own beyond DataStore's protobuf-lite builder.
     */
    public PreferencesSerializer(GeneratedMessageLite proto) {
        super(proto);
    }
}
