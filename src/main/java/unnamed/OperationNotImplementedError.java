/*
 * Error signalling an unimplemented operation; the int constructor ignores its argument and uses a
 * fixed message, while the String constructor takes the caller's message.
 */
package unnamed;

public final class OperationNotImplementedError extends Error {
    public OperationNotImplementedError(int arg) {
        super("An operation is not implemented.");
    }

    public OperationNotImplementedError(String msg) {
        super(msg);
    }
}
