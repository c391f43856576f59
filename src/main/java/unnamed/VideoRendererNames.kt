package unnamed

import androidx.media3.exoplayer.video.VideoSink

// The names VideoRenderer (a video sink), VideoFrameSink and VideoGraphLoader give media3's
// video sink listener and frame handler, and their own message handler and frame-processor factory.

/** media3's video sink listener under VideoRenderer's name. */
interface VideoEventListener : VideoSink.Listener

/** media3's handler that renders or skips a queued frame, under VideoRenderer's name. */
interface FrameCallback : VideoSink.VideoFrameHandler

/**
 * VideoFrameSink's message handler: a message's index and value (the built `IndexedCallback`
 * names its method `call`).
 */
interface IndexedMessageHandler {
    fun handle(index: Int, value: Any?)
}

/** The frame-processor factory VideoGraphLoader hands to the video graph it loads by name. */
class FrameProcessorFactory
