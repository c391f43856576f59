/*
 * Holds per-sample state for an output. On flush, it reports the start time, the keyframe flag,
 * the difference between lastTimestamp and previousTimestamp, and the given size. Nothing is
 * written while startTime is unset or while the two timestamps are equal.
 */
package unnamed;

/**
 * Tracks the position and timing of the pending sample and writes its metadata to the output.
 */
public final class SampleTimestampTracker {
    public final SampleOutput output;
    public long lastTimestamp;
    public boolean isFirst;
    public int pendingFlags;
    public long offset;
    public boolean isSyncing;
    public boolean hasPending;
    public boolean isPaused;
    public boolean isEnabled;
    public boolean isDone;
    public long previousTimestamp;
    public long startTime;
    public boolean isKeyframe;

    /** @param output destination for sample metadata. */
    public SampleTimestampTracker(SampleOutput output) {
        this.output = output;
    }

    /** Writes the metadata of the pending sample, if there is one. */
    public final void flushSample(int sampleSize) {
        long time = this.startTime;
        // -9223372036854775807L marks an unset time.
        if (time == -9223372036854775807L) {
            return;
        }
        long pendingTs = this.lastTimestamp;
        long prevTs = this.previousTimestamp;
        // Equal values leave nothing between them to report, so no metadata is written.
        if (pendingTs == prevTs) {
            return;
        }
        // The keyframe flag becomes 1 or 0, and the timestamp difference is narrowed to int. For
        // example, 500 and 200 give 300.
        this.output.sampleMetadata(time, this.isKeyframe ? 1 : 0, (int) (pendingTs - prevTs), sampleSize, null);
    }
}
