package unnamed;

/**
 * The key must be a KeyLoadRequest but is returned only as AdLoadRequest. The scope has no getter
 * here.
 */
public final class TypedKey implements TypedEntry {
    public final AdLoadRequest key;
    public final AdLoadRequest type;
    public final CoroutineScope3 scope;

    public TypedKey(KeyLoadRequest keyLoadRequest, AdLoadRequest adLoadRequest, CoroutineScope3 coroutineScope3) {
        this.key = keyLoadRequest;
        this.type = adLoadRequest;
        this.scope = coroutineScope3;
    }

    @Override
    public final AdLoadRequest getKey() {
        return this.key;
    }

    @Override
    public final AdLoadRequest getType() {
        return this.type;
    }
}
