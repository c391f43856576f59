package unnamed;

import android.animation.ValueAnimator;

import com.android.inputmethod.keyboard.toolbar.ToolbarView;

/**
 * Moves the dragged toolbar icon's drawable along the snap-back animation: kind 0 the x offset,
 * kind 1 the y offset.
 */
public final class SnapBackUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ToolbarView toolbarView;
    public final byte kind;

    public SnapBackUpdateListener(ToolbarView toolbarView, byte kind) {
        this.toolbarView = toolbarView;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) ((Float) animation.getAnimatedValue()).floatValue();
        if (kind == 0) {
            toolbarView.dragState.offsetX = value;
        } else {
            toolbarView.dragState.offsetY = value;
        }
        toolbarView.invalidate();
    }
}
