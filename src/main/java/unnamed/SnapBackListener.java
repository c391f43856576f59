package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.inputmethod.keyboard.toolbar.ToolbarView;

/**
 * Ends a drag once both snap-back animators (kind 0 x, kind 1 y) are done: the icon shows again in
 * its slot and the toolbar's layout transition comes back.
 */
public final class SnapBackListener extends AnimatorListenerAdapter {
    public final ToolbarView toolbarView;
    public final byte kind;

    public SnapBackListener(ToolbarView toolbarView, byte kind) {
        this.toolbarView = toolbarView;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DragState dragState = toolbarView.dragState;
        if (kind == 0) {
            dragState.snapBackAnimatorX = null;
        } else {
            dragState.snapBackAnimatorY = null;
        }
        if (dragState.snapBackAnimatorX == null && dragState.snapBackAnimatorY == null) {
            dragState.reset();
            if (toolbarView.savedLayoutTransition != null) {
                toolbarView.setLayoutTransition(toolbarView.savedLayoutTransition);
                toolbarView.savedLayoutTransition = null;
            }
            toolbarView.invalidate();
        }
    }
}
