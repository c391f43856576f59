/*
 * A frame-render listener whose variant picks which hook runs for each rendered frame. DEFAULT is
 * the variant 0 instance.
 */
package unnamed;

import android.media.MediaFormat;
import androidx.media3.common.Format;

public final class VideoFrameSink implements RendererListener, IndexedMessageHandler {
    public static final VideoFrameSink DEFAULT = new VideoFrameSink((byte) 0);
    public final byte variant;

    public VideoFrameSink(byte variant) {
        this.variant = variant;
    }

    private final void notifyStart(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
    }

    private final void notifyEnd(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
    }

    @Override
    public final void onFrameRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        // Variant 0 calls notifyStart and every other variant calls notifyEnd. Both hooks have
        // empty bodies, so a rendered frame does no work either way.
        switch (this.variant) {
            case 0:
                notifyStart(presentationTimeUs, releaseTimeNs, format, mediaFormat);
                return;
            default:
                notifyEnd(presentationTimeUs, releaseTimeNs, format, mediaFormat);
                return;
        }
    }

    @Override
    public void handle(int index, Object value) {
        throw null;
    }
}
