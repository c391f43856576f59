/*
 * Animator update listener that feeds each animated Float into the toolbar's drag state along one
 * axis. Mode 0 updates the X offset and any other mode updates the Y offset. On each frame, while
 * the drag is active, it recomputes the snap-back distance and invalidates the toolbar so it
 * redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.android.inputmethod.keyboard.toolbar.ToolbarView;

public final class ToolbarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final ToolbarView toolbar;

    public ToolbarAnimationListener(ToolbarView view, byte b) {
        this.mode = b;
        this.toolbar = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        byte b = this.mode;
        ToolbarView toolbarView = this.toolbar;
        switch(b) {
            case 0: {
                DragState state = toolbarView.dragState;
                if(state.active) {
                    // intValue truncates toward zero, so 3.7 becomes 3 and -3.7 becomes -3.
                    state.offsetX = ((Float)animation.getAnimatedValue()).intValue();
                    // The distance is the start center minus the item's current center, plus the
                    // offset. For example, startCenterX 100, x 40 and width 20 give a center of
                    // 50, and with an offset of 5 the result is 55.
                    state.snapBackDistanceX = state.startCenterX - (int) (state.itemView.getX() + state.itemView.getWidth() / 2) + state.offsetX;
                    toolbarView.invalidate();
                }
                return;
            }
            default: {
                DragState state = toolbarView.dragState;
                if(state.active) {
                    state.offsetY = ((Float)animation.getAnimatedValue()).intValue();
                    // This mirrors the X case. The height is halved with integer division before
                    // being added to the float y, so a height of 21 contributes 10.
                    state.snapBackDistanceY = state.startCenterY - (int) (state.itemView.getY() + state.itemView.getHeight() / 2) + state.offsetY;
                    toolbarView.invalidate();
                }
                return;
            }
        }
    }
}
