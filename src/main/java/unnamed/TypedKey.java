package unnamed;

/**
 * The key must be a KeyLoadRequest but is returned only as TypedKeyRequest. The scope has no getter
 * here.
 */
public final class TypedKey implements TypedEntry {
    public final TypedKeyRequest key;
    public final TypedKeyRequest type;
    public final CoroutineScope3 scope;

    public TypedKey(KeyLoadRequest keyLoadRequest, TypedKeyRequest adLoadRequest, CoroutineScope3 coroutineScope3) {
        this.key = keyLoadRequest;
        this.type = adLoadRequest;
        this.scope = coroutineScope3;
    }

    @Override
    public final TypedKeyRequest getKey() {
        return this.key;
    }

    @Override
    public final TypedKeyRequest getType() {
        return this.type;
    }
}
