/*
 * Reflectively builds an object from a class name, passing the held factory to its constructor,
 * and calls loadGraph on the result; lookup, construction and cast failures go to
 * ContinuationChecks.handle and end the call.
 */
package unnamed;

public final class VideoGraphLoader {

    public final FrameProcessorFactory factory = new FrameProcessorFactory();

    public void loadGraph() {
        final String videographName = "androidx.media3.effect.SingleInputVideoGraph$Factory";
        VideoGraphLoader loader;
        try {
            // The new object must be a VideoGraphLoader; otherwise the cast fails and is handled
            // like the reflective errors.
            loader = (VideoGraphLoader) Class.forName(videographName)
                    .getConstructor(FrameProcessorFactory.class)
                    .newInstance(this.factory);
        } catch (Exception e) {
            ContinuationChecks.handle(e);
            return;
        }
        loader.loadGraph();
    }
}
