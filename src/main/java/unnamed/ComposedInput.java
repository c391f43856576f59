package unnamed;

/**
 * The word being composed as a dictionary lookup gets it: the touch points, whether it came from a
 * gesture (batch) and the typed text.
 */
public final class ComposedInput {
    public final Object points;
    public final boolean batch;
    public final Object text;

    public ComposedInput(TouchPoints points, boolean batch, String text) {
        this.points = points;
        this.batch = batch;
        this.text = text;
    }
}
