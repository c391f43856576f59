package unnamed;

/**
 * Adds nothing to BaseFlow. The message is passed to its constructor unchanged.
 */
public final class GeneratedMessageFlow extends BaseFlow {
    public GeneratedMessageFlow(GeneratedMessageBase message) {
        super(message);
    }
}
