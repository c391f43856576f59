package unnamed;

/**
 * Kotlin's TODO() (its NotImplementedError): an operation that is not implemented.
 */
public class NotImplementedYetError extends Error {
    public NotImplementedYetError(String message) {
        super(message);
    }
}
