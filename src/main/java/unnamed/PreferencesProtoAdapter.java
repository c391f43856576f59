package unnamed;

/**
 * Adds nothing to its base; the schema object goes straight to ProtoSchemaWrapper.
 */
public final class PreferencesProtoAdapter extends ProtoSchemaWrapper {
    public PreferencesProtoAdapter(androidx.datastore.preferences.protobuf.e eg) {
        super(eg);
    }
}
