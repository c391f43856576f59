/*
 * Maps times from a 90000-per-second clock that wraps at 2^33 onto a continuous microsecond
 * timeline with a fixed offset. Each adjust method first unwraps a raw tick value against the last
 * sample and converts it to microseconds. adjustTimestampOffset then fixes the offset on the first
 * sample and adds it to every sample after. Every method is synchronized on this, and
 * -9223372036854775807 stands for an unset time throughout.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimestampAdjuster {
    public final ThreadLocal threadLocalTimestamp;
    public long timestamp;
    public long timestampOffset;
    public long lastSampleTimeUs;

    public TimestampAdjuster() {
        threadLocalTimestamp = new ThreadLocal<>();
        reset(0L);
    }

    public final synchronized long getTimestamp() {
        long timestamp = this.timestamp;
        // Both Long.MAX_VALUE and the value one below it are reported as unset.
        if (timestamp == Long.MAX_VALUE || timestamp == 9223372036854775806L) {
            return -9223372036854775807L;
        }
        return timestamp;
    }

    public final synchronized void reset(long timestamp) {
        this.timestamp = timestamp;
        // Long.MAX_VALUE gives an offset of 0, so samples pass through unchanged; any other value
        // leaves the offset unset until the first sample arrives.
        if (timestamp == Long.MAX_VALUE) {
            timestamp = 0L;
        } else {
            timestamp = -9223372036854775807L;
        }
        this.timestampOffset = timestamp;
        this.lastSampleTimeUs = -9223372036854775807L;
    }

    public final synchronized long adjustNextTimestamp(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        final long lastSampleTimeUs = this.lastSampleTimeUs;
        if (lastSampleTimeUs != -9223372036854775807L) {
            // u is the last sample scaled into ticks. Adding 2^32 before dividing rounds u to its
            // nearest wrap count n, and the candidates lie in wraps n-1 and n. For example, u =
            // 2^33 + 10 and timestamp 5 give n = 1, and 5 + 2^33, which is 5 away from u, beats 5.
            final long u = ByteUtils.scaleLargeValue(lastSampleTimeUs, 90000L, 1000000L, RoundingMode.DOWN);
            final long n = (4294967296L + u) / 8589934592L;
            final long n2 = timestamp + (n - 1L) * 8589934592L;
            final long n3 = timestamp + 8589934592L * n;
            timestamp = n3;
            if (Math.abs(n2 - u) < Math.abs(n3 - u)) {
                timestamp = n2;
            }
        }
        return this.adjustTimestampOffset(ByteUtils.scaleLargeValue(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long adjustPreviousTimestamp(long n) {
        if (n == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        final long lastSampleTimeUs = this.lastSampleTimeUs;
        if (lastSampleTimeUs != -9223372036854775807L) {
            final long u = ByteUtils.scaleLargeValue(lastSampleTimeUs, 90000L, 1000000L, RoundingMode.DOWN);
            // Here the result is never earlier than the last sample. With u = 2^33 + 10 and an
            // input of 5, wrap 1 gives 2^33 + 5, which is below u, so 2·2^33 + 5 is returned.
            final long n2 = u / 8589934592L;
            final long n3 = n + n2 * 8589934592L;
            final long n4 = n + (n2 + 1L) * 8589934592L;
            n = n3;
            if (n3 < u) {
                n = n4;
            }
        }
        return this.adjustTimestampOffset(ByteUtils.scaleLargeValue(n, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long adjustTimestampOffset(final long lastSampleTimeUs) {
        if (lastSampleTimeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        synchronized (this) {
            // The first sample sets the offset so that its output equals timestamp. For example,
            // timestamp 1000000 with sample 5000 gives offset 995000, so samples 5000 and 6000 map
            // to 1000000 and 1001000.
            if (this.timestampOffset == -9223372036854775807L) {
                long timestamp;
                // A timestamp one below Long.MAX_VALUE means the start time is taken from this
                // thread's ThreadLocal, which must already hold a value.
                if ((timestamp = this.timestamp) == 9223372036854775806L) {
                    final Object value = this.threadLocalTimestamp.get();
                    if (value == null) {
                        throw null;
                    }
                    timestamp = (long)value;
                }
                this.timestampOffset = timestamp - lastSampleTimeUs;
                // Wakes any threads waiting on this object once the offset is known.
                this.notifyAll();
            }
            this.lastSampleTimeUs = lastSampleTimeUs;
            return lastSampleTimeUs + this.timestampOffset;
        }
    }
}
