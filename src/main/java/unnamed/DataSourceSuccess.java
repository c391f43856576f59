/*
 * Immutable value that holds one nonzero data-source code, compares and hashes by that code, and
 * builds its text form from it through zc1.t.
 */
package unnamed;

public final class DataSourceSuccess extends fu5 {
    public final int dataSource;

    public DataSourceSuccess(int dataSource) {
        super();
        // Zero is rejected: throw null raises a NullPointerException, so no instance ever holds 0.
        if (dataSource != 0) {
            this.dataSource = dataSource;
        } else {
            throw null;
        }
    }

    /**
     * Two instances are equal exactly when their codes match. For example, two instances built
     * with 3 are equal, and instances built with 3 and 4 are not.
     */
    @Override
    public final boolean equals(Object other) {
        boolean success;
        if (this == other) {
            success = true;
        } else if (other instanceof DataSourceSuccess && dataSource == ((DataSourceSuccess) other).dataSource) {
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public final int hashCode() {
        return a11.x(dataSource);
    }

    @Override
    public final String toString() {
        return "Success(dataSource=" + zc1.t(dataSource) + ")";
    }
}
