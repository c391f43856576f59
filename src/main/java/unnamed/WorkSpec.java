package unnamed;

/**
 * The schedule of a work request being built: repeat and flex interval, constraints and backoff
 * (backoffPolicy is the BackoffPolicy's ordinal plus one: 1 = EXPONENTIAL).
 */
public final class WorkSpec {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkSpec");

    public long repeatInterval;
    public long flexInterval;
    public ConstraintsConfig constraints;
    public int backoffPolicy = 1;
    public long backoffDelayMillis = 30000L;
}
