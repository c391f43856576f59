package unnamed

import androidx.media3.extractor.TrackOutput

// The loadable PrefixedBlockDataSource (media3's ICY metadata data source, as the ads SDK copies
// it) writes each metadata block to as one sample; the build's `SampleOutput` is another type.

/** What gives the largest sample time queued so far (with or without the disabled tracks). */
fun interface QueuedTimestampSource {
    fun currentTimeUs(includeDisabledTracks: Boolean): Long
}

/**
 * A loading media period's metadata track: its sink, the time a seek started it at, the source of
 * its queued times, and whether a metadata sample has been written since.
 */
class MetadataSampleLoadable(
    @JvmField val sink: TrackOutput,
    @JvmField val clock: QueuedTimestampSource,
    @JvmField val startTimeUs: Long,
) {
    @JvmField var started: Boolean = false
}
