package unnamed;

/**
 * Adds nothing to BaseWrapper and only forwards the message.
 */
public final class DelegatingWrapper extends BaseWrapper {

    public DelegatingWrapper(GeneratedMessageBase message) {
        super(message);
    }
}
