package unnamed;

/** A map entry's key and value types and its default instance (the kind byte is not read). */
public final class MapEntryDefinition {
    public final Object keyType;
    public final Object valueType;
    public final Object defaultInstance;

    public MapEntryDefinition(Object keyType, Object valueType, Object defaultInstance, byte kind) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultInstance = defaultInstance;
    }
}
