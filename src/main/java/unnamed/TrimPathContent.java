package unnamed;

/**
 * Shape model for a trim path. Start, end and offset stay animated values, so one model can back
 * many drawn layers.
 */
public final class TrimPathContent implements ShapeModel {
    public final int index;
    public final AnimatedFloat start;
    public final AnimatedFloat end;
    public final AnimatedFloat offset;
    public final boolean visible;

    public TrimPathContent(String name, int index, AnimatedFloat start, AnimatedFloat end, AnimatedFloat offset, boolean isVisible) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.visible = isVisible;
    }

    @Override
    public final DrawingContent createContent(LayerContext layerContext, FontPack fontPack, Layer layer) {
        // Every call builds a new animation bound to the given layer. Nothing is cached between
        // layers.
        return new TrimPathAnimation(layer, this);
    }

    @Override
    public final String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
