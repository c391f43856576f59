/*
 * Immutable holder of an int kind, a long timestamp and a boolean flag, each set once at
 * construction.
 */
package unnamed;

public final class TimestampedFlag {
    public final int kind;
    public final long timestamp;
    public final boolean flag;

    public TimestampedFlag(int kind, long timestamp, boolean flag) {
        this.timestamp = timestamp;
        this.flag = flag;
        this.kind = kind;
    }
}
