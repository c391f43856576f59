package unnamed;

/** An error with only a message, as ThrowHelper.throwWrapped throws it. */
public final class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}
