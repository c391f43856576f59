package unnamed;

import android.animation.ValueAnimator;

/**
 * Each frame of a touch effect's animator: the shape reads the animated values, then the owner's
 * callback runs (the background view redraws).
 */
public final class ShapeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedShape shape;
    public final ActionCallback callback;
    public final byte kind;

    public ShapeUpdateListener(AnimatedShape shape, ActionCallback callback, byte kind) {
        this.shape = shape;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        this.shape.onAnimationUpdate(animator);
        this.callback.invoke();
    }
}
