package unnamed

// The names VideoFrameSink and VideoGraphLoader (media3's video pipeline) give their message
// handler and frame-processor factory.

/**
 * VideoFrameSink's message handler: a message's index and value (the built `IndexedCallback`
 * names its method `call`).
 */
interface IndexedMessageHandler {
    fun handle(index: Int, value: Any?)
}

/** The frame-processor factory VideoGraphLoader hands to the video graph it loads by name. */
class FrameProcessorFactory
