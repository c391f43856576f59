package unnamed;

/**
 * Hands on what another provider makes. Kind 22 hands on the integrity manager.
 */
public final class WrappedFactory implements InstanceProvider {
    public final InstanceProvider delegate;
    public final byte kind;

    public WrappedFactory(InstanceProvider delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
