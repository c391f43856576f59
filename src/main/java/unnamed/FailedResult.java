/*
 * A failure result with the fixed error code -1, so all instances are interchangeable.
 */
package unnamed;

public final class FailedResult implements ErrorCodeResult {

    public FailedResult() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FailedResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is -1 for every instance, matching equals, which treats all instances as equal.
        return Integer.hashCode(-1);
    }

    @Override
    public final String toString() {
        return "Failed(errCode=-1)";
    }
}
