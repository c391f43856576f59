/*
 * Estimates a steady frame interval from successive vsync timestamps and reports when recent
 * frames have been free of jitter. The first two samples fix a reference interval; each later
 * frame duration that differs from it by more than 1 ms marks a slot in a 15-slot ring. isReady
 * needs more than 15 samples and no marked slot.
 */
package unnamed;

import java.util.Arrays;

public final class SampleTracker {

    /**
     * Size of the jitter window; {@link #isReady()} also needs more samples than this.
     */
    private static final int STABLE_THRESHOLD = 15;

    public final boolean[] jitterFlags = new boolean[STABLE_THRESHOLD];

    public long start;
    // number of set flags in jitterFlags
    public int jitterCount;
    // total samples added
    public long count;

    // samples within the jitter tolerance
    public long steadyCount;
    /**
     * Sum of in-tolerance durations; dividing by steadyCount gives their mean.
     */
    public long steadySum;

    /**
     * Reference duration set from the first two samples only and not updated afterwards.
     */
    public long interval;
    public long last;

    /**
     * start, interval and last are left as they are; after the count reset the next two samples
     * overwrite start and interval.
     */
    public void reset() {

        this.count = 0;

        this.steadyCount = 0;
        this.steadySum = 0;

        this.jitterCount = 0;

        Arrays.fill(this.jitterFlags, false);
    }

    public boolean isReady() {
        return this.count > STABLE_THRESHOLD && this.jitterCount == 0;
    }

    public void addSample(long vsyncTimeNs) {
        if (this.count == 0) {
            this.start = vsyncTimeNs;
        } else if (this.count == 1) {
            long frameDurationNs = vsyncTimeNs - this.start;
            this.interval = frameDurationNs;

            this.steadyCount = 1;
            this.steadySum = frameDurationNs;
        } else {
            long frameDuration = vsyncTimeNs - this.last;
            long jitter = frameDuration - this.interval;
            // The slot index cycles 0..14; e.g. sample count 17 uses slot 2, replacing what count
            // 2 recorded there.
            long offset = this.count % STABLE_THRESHOLD;
            long absJitter = Math.abs(jitter);

            // 1,000,000 ns is a 1 ms tolerance; a slot is only counted once, so jitterCount stays
            // equal to the number of true flags.
            if (absJitter > 1000000L) {
                if (!this.jitterFlags[(int) offset]) {
                    this.jitterFlags[(int) offset] = true;
                    this.jitterCount++;
                }
            } else {
                this.steadyCount++;
                this.steadySum += frameDuration;

                if (this.jitterFlags[(int) offset]) {
                    this.jitterFlags[(int) offset] = false;
                    this.jitterCount--;
                }
            }
        }

        this.count++;
        this.last = vsyncTimeNs;
    }
}
