package unnamed;

public final class MessageWrapper extends BaseFlow {
    public MessageWrapper(GeneratedMessage messageInstance) {
        super(messageInstance);
    }
}
