/*
 * Value holder for two collection modes and a session sampling rate, with equality, hashing and
 * text all built from the three fields.
 */
package unnamed;

public final class DataCollectionStatus {
    public final CollectionMode performance;
    public final CollectionMode crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(CollectionMode performance, CollectionMode crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    // -------------------------------------------------
    // Overrides
    // -------------------------------------------------

    @Override
    public final boolean equals(Object data) {
        if (this != data) {
            if (data instanceof DataCollectionStatus) {
                DataCollectionStatus status = (DataCollectionStatus) data;
                // Modes are compared with ==, so two statuses match only when both refer to the
                // very same mode objects.
                if (this.performance == status.performance) {
                    if (this.crashlytics == status.crashlytics) {
                        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as
                        // different from -0.0, which keeps equals consistent with Double.hashCode.
                        if ((Double.compare(this.sessionSamplingRate, status.sessionSamplingRate) == 0))
                            return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * (31 * performance hash + crashlytics hash) + rate hash; both modes must be
        // non-null here, or hashing throws a NullPointerException.
        return Double.hashCode(this.sessionSamplingRate) + ((this.crashlytics.hashCode() + (this.performance.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints in data-class form, for example "DataCollectionStatus(performance=A,
        // crashlytics=B, sessionSamplingRate=1.0)".
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }
}
