package unnamed;

import android.view.View;

/**
 * Sets the left, top, right and bottom edges of a view in one call.
 */
public abstract class ViewBounds {

    /**
     * The third and fourth values are used as right and bottom coordinates, not as sizes.
     */
    public static void setBounds(View target, int initialViewLeft, int initialViewTop, int initialViewWidth, int initialViewHeight) {
        target.setLeftTopRightBottom(initialViewLeft, initialViewTop, initialViewWidth, initialViewHeight);
    }
}
