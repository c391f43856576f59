package unnamed;

/**
 * Adds nothing to BaseFlow. It only forwards the source to the superclass.
 */
public final class BaseWrapper2 extends BaseFlow {
    public BaseWrapper2(FlowSource source) {
        super(source);
    }
}
