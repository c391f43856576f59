package unnamed;

/**
 * Adds no behavior of its own; everything comes from BaseWrapper.
 */
public final class ForwardingWrapper extends BaseWrapper {

    public ForwardingWrapper(GeneratedMessageBase msg) {
        super(msg);
    }
}
