package unnamed;

/** A lazy value given at once (kotlin's lazyOf), as SharedProvider and SingletonProvider hold it. */
public final class LazyValue2 implements kotlin.Lazy {
    public final Object value;

    public LazyValue2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
