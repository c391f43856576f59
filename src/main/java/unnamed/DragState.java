package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The toolbar icon being dragged to a new place: the icon's view, id, index, size and centre when
 * the drag began, the drawable drawn under the finger (offset from that centre), and the
 * animators that bring it back into its slot when released.
 */
public final class DragState {
    public Context context;
    /**
     * An icon is held; dragging once the finger moved past the touch slop.
     */
    public boolean active;
    public boolean dragging;
    public View itemView;
    public int itemId;
    public int itemIndex;
    public int itemWidth;
    public int itemHeight;
    public int startCenterX;
    public int startCenterY;
    public int offsetX;
    public int offsetY;
    public int snapBackDistanceX;
    public int snapBackDistanceY;
    public Drawable dragDrawable;
    public ValueAnimator snapBackAnimatorX;
    public ValueAnimator snapBackAnimatorY;

    public final void reset() {
        if (itemView != null) {
            itemView.setVisibility(View.VISIBLE);
        }
        active = false;
        dragging = false;
        itemView = null;
        itemId = -1;
        itemIndex = -1;
        itemWidth = 0;
        itemHeight = 0;
        startCenterX = 0;
        startCenterY = 0;
        offsetX = 0;
        offsetY = 0;
        snapBackDistanceX = 0;
        snapBackDistanceY = 0;
        dragDrawable = null;
        snapBackAnimatorX = null;
        snapBackAnimatorY = null;
    }
}
