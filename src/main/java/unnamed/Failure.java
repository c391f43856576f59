/*
 * Value type holding a failure message, with string form, hash and equality all based on that
 * message alone.
 */
package unnamed;

public final class Failure implements FailureOutcome {

    public final String message;

    public Failure(String str) {
        this.message = str;
    }

    @Override
    public final String toString() {
        return Bezier.concat("Failed(message=", this.message, ")");
    }

    @Override
    public final int hashCode() {
        // message must not be null, since hashCode and equals both dereference it.
        return this.message.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Failure) && this.message.equals(((Failure) other).message);
        } else {
            return true;
        }
    }
}
