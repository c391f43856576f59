package unnamed;

public final class PreferencesSerializer extends ProtoBase {
    /**
     * Adds no behaviour of its own beyond ProtoBase.
     */
    public PreferencesSerializer(androidx.datastore.preferences.protobuf.e proto) {
        super(proto);
    }
}
