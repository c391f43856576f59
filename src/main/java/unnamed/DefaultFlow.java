package unnamed;

public final class DefaultFlow extends BaseFlow {
    public DefaultFlow(bfb source) {
        super(source);
    }
}
