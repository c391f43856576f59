package unnamed;

public final class ValueProvider implements Provider3 {
    public final ValueHolder source;

    public ValueProvider(ValueHolder valueHolder) {
        this.source = valueHolder;
    }

    @Override
    public final Object get() {
        // Reads the holder on every call, not once at construction, so later assignments to it are
        // seen.
        AccountIconCache.requireNonNull(this.source.value);
        return this.source.value;
    }
}
