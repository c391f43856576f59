package unnamed;

import android.graphics.Point;
import android.graphics.PointF;

/**
 * Where a guide item sits on the DIY preview (ratio of its width and height) and the edge its
 * guide line runs to (direction: -1, 0 or 1 on each axis).
 */
public final class GuideAnchor {
    public final Point direction;
    public final PointF ratio;

    public GuideAnchor(Point direction, PointF ratio) {
        this.direction = direction;
        this.ratio = ratio;
    }
}
