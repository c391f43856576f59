package unnamed;

import android.os.SystemClock;

/**
 * Measures time since a start value read from SystemClock.elapsedRealtimeNanos().
 */
public abstract class ElapsedTimer {
    public static final int NONE;
    public static final double NANOS_PER_SECOND_INVERSE;

    static {
        NONE = 0;
        NANOS_PER_SECOND_INVERSE = 1.0 / Math.pow(10.0, 6.0);
    }

    /**
     * Scales the nanosecond difference by 1e-6, so 2,500,000 ns elapsed returns 2.5, the time in
     * milliseconds.
     */
    public static double elapsedSeconds(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_PER_SECOND_INVERSE;
    }
}
