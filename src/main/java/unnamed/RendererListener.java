package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

/**
 * media3's video frame metadata listener under the tree's name (VideoFrameSink, VideoRenderer):
 * each frame about to be rendered is handed to onFrameRendered.
 */
public interface RendererListener extends VideoFrameMetadataListener {
    void onFrameRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);

    @Override
    default void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        onFrameRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
    }
}
