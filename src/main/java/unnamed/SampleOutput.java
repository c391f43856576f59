package unnamed;

/** Where SampleTimestampTracker writes a sample's time, flags, size and offset (media3's
 * TrackOutput). */
public interface SampleOutput {
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
