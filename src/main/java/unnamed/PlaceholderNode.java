/*
 * Placeable that only carries a fixed measured size. Width and height are packed into one long,
 * placement does nothing, and every alignment line measures as Integer.MIN_VALUE, whatever the
 * kind.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

public final class PlaceholderNode extends MeasuredPlaceable {
    public final byte kind;

    public PlaceholderNode(int width, int height, byte kind) {
        super();
        this.kind = kind;
        // width in the high 32 bits, height in the low 32 bits
        this.setMeasuredSize((long) width << 32 | height & 4294967295L);
    }

    private final void resetState(long position, float zIndex, BooleanCallback layerBlock) {
    }

    private final void updateState(long position, float zIndex, BooleanCallback layerBlock) {
    }

    private final void clearState(long position, float zIndex, BooleanCallback layerBlock) {
    }

    @Override
    public final int measure(AlignmentLine line) {
        byte kind = this.kind;
        // Every branch yields Integer.MIN_VALUE, so kind does not change the result.
        return kind != 0 ? (kind != 1 ? Integer.MIN_VALUE : Integer.MIN_VALUE) : (kind != 1 ? Integer.MIN_VALUE : Integer.MIN_VALUE);
    }

    @Override
    public final void placeAt(long position, float zIndex, BooleanCallback layerBlock) {
        byte kind = this.kind;
    }
}
