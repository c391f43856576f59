/*
 * Control surface for a video output. It covers lifecycle steps, setup of the output surface and
 * listeners, playback settings such as speed, muting and looping, and queuing and rendering frames
 * against offset and time values.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.common.util.Size;
import androidx.media3.exoplayer.video.VideoSink;

import com.google.android.gms.internal.ads.zzadq;

import java.util.List;

public interface VideoRenderer {
    void release();

    void clearOutput();

    void enqueueBuffer(Format frame, long offsetMs, int dropState, List effects);

    Surface getOutputSurface();

    void setOutputListener(RendererListener effect);

    /**
     * The output surface and its size are always set together in one call.
     */
    void setOutputSurface(Surface surface, Size resolution);

    void setLayerType(int type);

    void setMuted(boolean muted);

    void flush();

    void setStartPosition(long positionMs);

    void pause();

    void setLooping(boolean looping);

    boolean isReady();

    boolean hasPendingBuffer(Format frame);

    boolean isPlaying();

    boolean setPlayWhenReady(boolean playWhenReady);

    void stop();

    void setPlaybackSpeed(float speed);

    /**
     * The only method here that declares a checked exception, so each caller of renderAt must
     * handle or rethrow it.
     */
    void renderAt(long offsetMs, long timeMs) throws zzadq;

    void reset();

    boolean queueFrame(long offsetMs, VideoSink.VideoFrameHandler obj);

    void setCues(List cues);

    void setEventListener(VideoSink.Listener effect);

    void prepare();
}
