package unnamed;

import android.animation.ValueAnimator;

/**
 * ValueAnimator.AnimatorUpdateListener that writes the animation's inverse
 * progress, scaled by {@code scale}, into one of the target's indicator
 * offsets. The {@code mode} byte selects which offset field is written.
 */
public final class FadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final ToolbarView2 target;
    public final float scale;

    public FadeAnimatorListener(ToolbarView2 target, float scale, byte mode) {
        this.mode = mode;
        this.target = target;
        this.scale = scale;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Modes 1 and 2 both write the Y offset. Mode 0 and any other value write the X offset.
        switch (mode) {
            case 0:
                // The offset goes from scale down to zero as the animation runs. For example,
                // scale 40 at fraction 0.25 gives 30.
                target.indicatorOffsetX = (1.0f - animation.getAnimatedFraction()) * scale;
                // Redraws after every frame so the new offset shows.
                target.invalidate();
                break;
            case 1:
                target.indicatorOffsetY = (1.0f - animation.getAnimatedFraction()) * scale;
                target.invalidate();
                break;
            case 2:
                target.indicatorOffsetY = (1.0f - animation.getAnimatedFraction()) * scale;
                target.invalidate();
                break;
            default:
                target.indicatorOffsetX = (1.0f - animation.getAnimatedFraction()) * scale;
                target.invalidate();
                break;
        }
    }
}
