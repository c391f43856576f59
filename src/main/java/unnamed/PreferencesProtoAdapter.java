package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/**
 * Adds nothing to its base; the schema object goes straight to DataStore's protobuf-lite builder.
 */
public final class PreferencesProtoAdapter extends GeneratedMessageLite.Builder {
    public PreferencesProtoAdapter(GeneratedMessageLite eg) {
        super(eg);
    }
}
