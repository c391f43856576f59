package unnamed;

import android.graphics.PointF;

/**
 * A guide item's drawn points: the anchor dot, the line's start beside it, the line's end at the
 * circle's rim and the circle's centre.
 */
public final class ButtonGeometry {
    public final PointF raw;
    public final PointF center;
    public final PointF start;
    public final PointF end;

    public ButtonGeometry(PointF raw, PointF center, PointF start, PointF end) {
        this.raw = raw;
        this.center = center;
        this.start = start;
        this.end = end;
    }
}
