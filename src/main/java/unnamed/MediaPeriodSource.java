/*
 * Media period contract over SequenceableSource: prepare with a callback, select tracks into
 * sample streams, then seek, discard buffer and read discontinuities by position.
 */
package unnamed;

public interface MediaPeriodSource extends SequenceableSource {
   void discardBuffer(long positionUs);

   long getAdjustedSeekPositionUs(long positionUs);

   TrackGroupList getTrackGroups();

   void maybeThrowPrepareError();

   long readDiscontinuityUs();

   void prepare(PrepareCallback callback, long positionUs);

   long seekToUs(long positionUs, SeekSettings settings);

   long selectTracks(TrackSelectionItem[] selections, boolean[] mayRetainStreamFlags, SampleSource[] streams, boolean[] streamResetFlags, long positionUs);
}
